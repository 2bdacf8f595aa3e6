// Stand-in for the Places SDK entry point (com.google.android.libraries.places.api.Places), whose
// served versions lack this API. Clients search a small list of places shipped with the stubs.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public class Places {

    /**
     * Accepted and dropped: the local list needs no API key.
     */
    public static void initialize(Context context, String apiKey) {
    }

    /**
     * This works without initialize; the SDK's createClient throws IllegalStateException when
     * initialize was never called.
     */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
