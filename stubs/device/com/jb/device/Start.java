// The start: stands in for the phone. Starts the local backend on a free loopback port, points
// the app at it through the system property app.server, and runs the app under Robolectric
// (Device), which then takes typed commands from standard input. Run it with stubs/device/start.
package com.jb.device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Start {
    public static void main(String[] args) throws Exception {
        if (System.getProperty("app.server") == null) {
            System.setProperty("app.server", Backend.start());
        }
        System.out.println("local backend at " + System.getProperty("app.server"));
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("device stopped: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
