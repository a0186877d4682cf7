// The start: stands in for the phone. Starts the local backend on a free loopback port, points
// the app at it through the system property app.server, and runs the app under Robolectric
// (Device), which then takes typed commands from standard input. Run it with stubs/device/start.
package com.jb.device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

public class Start {
    public static void main(String[] args) throws Exception {
        if (System.getProperty("app.server") == null) {
            System.setProperty("app.server", Backend.start());
        }
        System.out.println("local backend at " + System.getProperty("app.server"));
        // Windows take the size they ask for and are kept inside the display, as a phone's window
        // manager lays them out (a dialog placed at y = screen height sits on the bottom edge).
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        Result result;
        do {
            // relaunch: the process ends, the stored data stays (Device keeps it in device.data)
            System.clearProperty("device.relaunch");
            result = new JUnitCore().run(Request.runner(new Phone()));
            for (Failure failure : result.getFailures()) {
                System.out.println("device stopped: " + failure.getTrace());
            }
        } while (Boolean.getBoolean("device.relaunch") && result.wasSuccessful());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** A runner with a sandbox of its own: each launch loads the app's classes afresh, as a new process. */
    static class Phone extends RobolectricTestRunner {
        Phone() throws InitializationError {
            super(Device.class, defaultInjector().build());
        }
    }
}
