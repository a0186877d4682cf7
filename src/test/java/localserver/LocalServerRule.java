package localserver;

import org.junit.rules.ExternalResource;

/** Starts the local backend on a free loopback port for a test class and points app.server at it. */
public class LocalServerRule extends ExternalResource {

    private final LocalServer server = new LocalServer();

    @Override
    protected void before() throws Exception {
        System.setProperty("app.server", server.start(0));
    }

    @Override
    protected void after() {
        server.stop();
    }
}
