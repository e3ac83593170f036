/*
 * A single NanoHTTPD server, started from App.onCreate on a port the system picks. getAddress
 * builds the URL that a phone should post to. serve accepts only a POST to /sync/sendWebDavBean:
 * it reads the body by its Content-Length and parses it as JSON into a WebDavBackUpBean. It then
 * stores the bean through WebDavBackUpHelper and posts a RefreshEvent so that an open backup
 * screen reloads. Any other request gets 404. An unreadable body gets 400 and leaves the stored
 * account unchanged.
 */
package com.lorretec;

import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.greenrobot.eventbus.EventBus;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import fi.iki.elonen.NanoHTTPD;

/**
 * The app's HTTP server, on a free port: a phone POSTs its WebDAV account, as JSON, to
 * /sync/sendWebDavBean.
 */
public final class LocalServer extends NanoHTTPD {
    private static final LocalServer INSTANCE = new LocalServer();

    /**
     * Port 0 lets the system choose a free port; getListeningPort reports the chosen one once the
     * server has started.
     */
    private LocalServer() {
        super(0);
    }

    public static LocalServer getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the server unless it runs already.
     */
    public void startServer() {
        if (isAlive()) {
            return;
        }
        try {
            // The second argument makes the server threads daemons, so they do not keep the
            // process alive.
            start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            throw new AppException("local server did not start", e);
        }
    }

    /**
     * http://<address>:<port>/ with this device's LAN address, or the loopback one when local is
     * true or the device has no other.
     */
    public String getAddress(boolean local) {
        String host = "127.0.0.1";
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    // Each matching address overwrites host, so with several up IPv4 interfaces
                    // the last one enumerated wins.
                    if (!local && face.isUp() && address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        host = address.getHostAddress();
                    }
                }
            }
        } catch (IOException e) {
            // No interfaces to read: keep the loopback address.
        }
        return "http://" + host + ":" + getListeningPort() + "/";
    }

    @Override
    public Response serve(IHTTPSession session) {
        if (session.getMethod() != Method.POST || !"/sync/sendWebDavBean".equals(session.getUri())) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        }
        WebDavBackUpBean bean;
        try {
            String length = session.getHeaders().get("content-length");
            // A missing Content-Length gives an empty body. Gson parses an empty string to null,
            // which ends in the 400 below.
            byte[] body = new byte[length == null ? 0 : Integer.parseInt(length)];
            new DataInputStream(session.getInputStream()).readFully(body);
            bean = new Gson().fromJson(new String(body, StandardCharsets.UTF_8), WebDavBackUpBean.class);
        } catch (IOException | NumberFormatException | JsonParseException e) {
            bean = null;
        }
        if (bean == null) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, "expected the WebDAV account as JSON");
        }
        WebDavBackUpHelper.saveBackUpBean(bean);
        EventBus.getDefault().post(new RefreshEvent(31));
        return newFixedLengthResponse("ok");
    }
}
