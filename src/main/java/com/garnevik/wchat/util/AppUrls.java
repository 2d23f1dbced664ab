/*
 * Builds screen addresses from the system property app.server.url, falling back to a localhost
 * address when it is not set.
 */
package com.garnevik.wchat.util;

/** Addresses the shared base screens open, built from the one server setting. */
public class AppUrls {

    /** The help page shown from the "network error" state. */
    public static String getNetErrorUrl() {
        return System.getProperty("app.server.url", "http://localhost:8080") + "/page/net_error";
    }
}
