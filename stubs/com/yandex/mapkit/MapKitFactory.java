/*
 * Stand-in for Yandex MapKit's MapKitFactory (a map renderer that no registry here serves): only
 * the members the app calls. It keeps the API key it is given and the one MapKit instance;
 * no map is drawn (the map objects are kept by mapview.MapView's Map).
 */
package com.yandex.mapkit;

public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }

    /** Makes the MapKit instance once; a key must have been set before. */
    public static void initialize(android.content.Context context) {
        if (apiKey == null) {
            throw new AssertionError("You need to set the API key before using MapKit!");
        }
        if (instance == null) {
            instance = new MapKit();
        }
    }

    public static MapKit getInstance() {
        if (instance == null) {
            throw new UnsupportedOperationException("You must call MapKitFactory.initialize before getInstance");
        }
        return instance;
    }
}
