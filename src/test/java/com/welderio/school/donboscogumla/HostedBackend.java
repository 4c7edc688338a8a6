package com.welderio.school.donboscogumla;

import backend.SchoolBackend;

import org.junit.rules.ExternalResource;

/** The backend stand-in around each test: Screens.host before it, Screens.shutdown after it. */
public class HostedBackend extends ExternalResource {

    private SchoolBackend backend;

    @Override
    protected void before() throws Exception {
        backend = Screens.host();
    }

    @Override
    protected void after() {
        Screens.shutdown(backend);
    }
}
