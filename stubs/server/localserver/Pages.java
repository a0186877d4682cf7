// Part of the local backend that stands in for the servers the app calls (stubs/server).
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/** The static pages the web screens open: the last path segment names data/pages/<name>.html. */
class Pages implements LocalServer.HostHandler {

    private final Path dir;

    Pages(Path dir) {
        this.dir = dir;
    }

    @Override
    public LocalServer.Reply handle(String path, Map<String, String> params, HttpExchange exchange) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        Path file = dir.resolve(name + ".html");
        if (name.isEmpty() || !Files.isRegularFile(file)) return null;
        return LocalServer.Reply.html(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }
}
