package localserver;

import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;

import java.util.List;

/** Starts the local backend on a free loopback port for a test class and points app.server at it. */
public class LocalServerRule extends ExternalResource {

    private final LocalServer server = new LocalServer();

    @Override
    protected void before() throws Exception {
        System.setProperty("app.server", server.start(0));
    }

    /** The analytics events the backend has kept, in the order they came. */
    public List<JsonObject> analyticsEvents() {
        return server.analytics.events();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
