// Starts the local backend (stubs/server) on a free loopback port for the start.
package com.jb.device;

import localserver.LocalServer;

class Backend {
    static String start() throws Exception {
        return new LocalServer().start(0);
    }
}
