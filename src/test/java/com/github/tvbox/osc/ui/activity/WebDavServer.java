package com.github.tvbox.osc.ui.activity;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

/**
 * A real WebDAV server for the tests: Debian's rclone serving a new folder on a free loopback
 * port, user "u", password "p".
 */
final class WebDavServer implements AutoCloseable {
    final File root;
    final String url;
    private final Process process;

    WebDavServer() throws IOException, InterruptedException {
        root = Files.createTempDirectory("webdav").toFile();
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        url = "http://127.0.0.1:" + port + "/";
        process = new ProcessBuilder("rclone", "serve", "webdav", root.getPath(), "--addr", "127.0.0.1:" + port,
                "--user", "u", "--pass", "p", "--dir-cache-time", "0s").redirectErrorStream(true).redirectOutput(new File(root.getParentFile(), "rclone-" + port + ".log")).start();
        for (int i = 0; i < 200; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(50);
            }
        }
        throw new IOException("rclone did not start");
    }

    /** Writes a file under the served folder, with the given modification time. */
    File file(String path, byte[] content, long modified) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        file.setLastModified(modified);
        return file;
    }

    @Override
    public void close() {
        process.destroy();
    }
}
