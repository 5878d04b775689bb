/*
 * Stand-in for Yandex MapKit's MapKitFactory (a map renderer that no registry here serves): only
 * the members the app calls. It keeps the API key it is given; no map is drawn.
 */
package com.yandex.mapkit;

public final class MapKitFactory {
    private static String apiKey;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }
}
