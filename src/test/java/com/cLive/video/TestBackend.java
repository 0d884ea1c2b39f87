package com.cLive.video;

import stub.backend.BackendServer;

/** One stand-in backend for the whole test JVM; the app reads its address from clive.baseUrl once. */
public final class TestBackend {
    public static final BackendServer SERVER = new BackendServer();

    static {
        try {
            System.setProperty("clive.baseUrl", SERVER.start());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private TestBackend() {
    }
}
