package com.cLive.video;

import stub.backend.BackendServer;

/** One stand-in backend for the whole test JVM, on the port of clive.baseUrl (set by the build), which the app reads. */
public final class TestBackend {
    public static final BackendServer SERVER = new BackendServer();

    static {
        try {
            String url = System.getProperty("clive.baseUrl");
            System.setProperty("clive.baseUrl", url == null ? SERVER.start() : SERVER.start(java.net.URI.create(url).getPort()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private TestBackend() {
    }
}
