/*
 * Checks that once two activities are up, the process's default uncaught-exception handler is the
 * CrashCollectHandler instance. Handing that handler one exception must finish both activities,
 * kill this process and end with System.exit(0).
 */
package com.jb.taoquan.utills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Process;

import com.jb.taoquan.activitys.AgreeMentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

/** J-BG-9: a crash anywhere closes every screen and ends the process. */
@RunWith(RobolectricTestRunner.class)
public class CrashCollectHandlerTest {

    /** Stands between the handler's System.exit and this test JVM: the exit is refused and reported. */
    private static class ExitRefused extends SecurityException {
        /**
         * Holds the status that checkExit was given, read in the catch once the handler's exit is
         * refused.
         */
        final int status;

        ExitRefused(int status) {
            this.status = status;
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void crashClosesEveryScreenAndEndsTheProcess() {
        Activity first = Robolectric.buildActivity(AgreeMentActivity.class).setup().get();
        Activity second = Robolectric.buildActivity(AgreeMentActivity.class).setup().get();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertSame(CrashCollectHandler.getInstance(), handler);

        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // An empty checkPermission lets every other check through, so only the exit is
            // stopped.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitRefused(status);
            }
        });
        // Stays -1 if the handler returns without calling exit, which the assertEquals then
        // reports.
        int exit = -1;
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
        } catch (ExitRefused refused) {
            exit = refused.status;
        } finally {
            // The earlier manager comes back in finally, also when the handler throws something
            // other than ExitRefused.
            System.setSecurityManager(previous);
        }
        assertEquals(0, exit);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(first.isFinishing() && second.isFinishing());
    }
}
