package com.welneLia.constant.server;

/**
 * The app's own server. The system property welnelia.server points the app elsewhere (the tests and
 * the start point it at stubs/backend on this machine).
 */
public class ACServer {

    public static String getCurrentServer() {
        return System.getProperty("welnelia.server", "https://api.rewards-app.example");
    }
}
