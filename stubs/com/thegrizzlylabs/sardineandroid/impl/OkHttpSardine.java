// Stand-in for the Sardine WebDAV library, which no registry serves: a small WebDAV client on
// okhttp with basic auth, holding the calls the app makes.
package com.thegrizzlylabs.sardineandroid.impl;

import com.thegrizzlylabs.sardineandroid.DavResource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpSardine {
    private static final String DAV = "DAV:";
    private static final String ALLPROP = "<?xml version=\"1.0\" encoding=\"utf-8\"?><propfind xmlns=\"DAV:\"><allprop/></propfind>";
    private final OkHttpClient client;
    private String authorization;

    public OkHttpSardine(OkHttpClient client) {
        this.client = client;
    }

    public void setCredentials(String username, String password) {
        authorization = Credentials.basic(username, password);
    }

    private Response execute(String url, String method, RequestBody body, String depth) throws IOException {
        Request.Builder request = new Request.Builder().url(url).method(method, body);
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        if (depth != null) {
            request.header("Depth", depth);
        }
        return client.newCall(request.build()).execute();
    }

    private static IOException failure(Response response) {
        return new IOException(response.request().method() + " " + response.request().url() + ": " + response.code());
    }

    private Response propfind(String url, String depth) throws IOException {
        return execute(url, "PROPFIND", RequestBody.create(ALLPROP, MediaType.get("text/xml; charset=utf-8")), depth);
    }

    /** The folder at url and its direct children. */
    public List<DavResource> list(String url) throws IOException {
        try (Response response = propfind(url, "1")) {
            if (response.code() != 207) {
                throw failure(response);
            }
            Document document = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                    .parse(response.body().byteStream());
            List<DavResource> resources = new ArrayList<>();
            NodeList responses = document.getElementsByTagNameNS(DAV, "response");
            for (int i = 0; i < responses.getLength(); i++) {
                Element entry = (Element) responses.item(i);
                URI href = URI.create(text(entry, "href"));
                String name = text(entry, "displayname");
                if (name.isEmpty()) {
                    String path = href.getPath().replaceAll("/+$", "");
                    name = path.substring(path.lastIndexOf('/') + 1);
                }
                String modified = text(entry, "getlastmodified");
                Date date = modified.isEmpty() ? null
                        : Date.from(ZonedDateTime.parse(modified, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant());
                boolean directory = entry.getElementsByTagNameNS(DAV, "collection").getLength() > 0;
                // Each entry here carries only href, name, modification date and folder flag,
                // whereas Sardine's DavResource also reports size, content type and ETag.
                resources.add(new DavResource(href, name, date, directory));
            }
            return resources;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("bad PROPFIND answer from " + url, e);
        }
    }

    private static String text(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagNameNS(DAV, name);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }

    public boolean exists(String url) throws IOException {
        try (Response response = propfind(url, "0")) {
            if (response.code() == 404) {
                return false;
            }
            if (!response.isSuccessful()) {
                throw failure(response);
            }
            return true;
        }
    }

    public void createDirectory(String url) throws IOException {
        try (Response response = execute(url, "MKCOL", null, null)) {
            if (!response.isSuccessful()) {
                throw failure(response);
            }
        }
    }

    public void put(String url, File localFile, String contentType) throws IOException {
        try (Response response = execute(url, "PUT", RequestBody.create(localFile, MediaType.get(contentType)), null)) {
            if (!response.isSuccessful()) {
                throw failure(response);
            }
        }
    }

    /** The file's content; the caller closes the stream. */
    public InputStream get(String url) throws IOException {
        Response response = execute(url, "GET", null, null);
        if (!response.isSuccessful()) {
            response.close();
            throw failure(response);
        }
        return response.body().byteStream();
    }
}
