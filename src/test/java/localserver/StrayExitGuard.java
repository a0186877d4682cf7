package localserver;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.security.Permission;

/**
 * Keeps the test JVM running when a thread that a test left behind ends the process: every test's
 * App installs CrashCollectHandler, which calls System.exit on any uncaught exception in any thread,
 * and here one JVM runs all tests. Such an exit is refused and reported on stderr with its thread;
 * the test runner's own exit goes through. Registered as surefire's listener (pom.xml).
 */
public class StrayExitGuard extends RunListener {

    @Override
    @SuppressWarnings("removal")
    public void testRunStarted(Description description) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                boolean runner = StackWalker.getInstance().walk(frames -> frames.anyMatch(
                        frame -> frame.getClassName().startsWith("org.apache.maven.surefire.")));
                if (!runner) {
                    SecurityException refused = new SecurityException("exit(" + status + ") refused in thread "
                            + Thread.currentThread().getName());
                    refused.printStackTrace();
                    throw refused;
                }
            }
        });
    }
}
