// Stand-in for the Places SDK client (com.google.android.libraries.places.api.net.PlacesClient).
// Instead of Google's place service it searches places.json, a small list shipped on the
// classpath next to Places, and answers through already completed play-services tasks.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {

    private static final String PLACES_FILE = "/com/google/android/libraries/places/api/places.json";

    private static class Entry {
        String id;
        String name;
        String address;
        double lat;
        double lng;
    }

    private final Entry[] entries;

    public PlacesClient() {
        try (Reader reader = new InputStreamReader(
                PlacesClient.class.getResourceAsStream(PLACES_FILE), StandardCharsets.UTF_8)) {
            entries = new Gson().fromJson(reader, Entry[].class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + PLACES_FILE, e);
        }
    }

    /**
     * Places whose "name, address" contains every word of the query, ignoring case; a blank
     * query finds none. Bias, countries and type filter are not applied to the local list.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Entry entry : entries) {
                String fullText = entry.name + ", " + entry.address;
                boolean matches = true;
                for (String word : query.split("\\s+"))
                    matches &= fullText.toLowerCase(Locale.ROOT).contains(word);
                if (matches)
                    predictions.add(new AutocompletePrediction(entry.id, fullText));
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    /**
     * The place with the request's id, or an ApiException when the list has none.
     */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Entry entry : entries) {
            if (entry.id.equals(request.getPlaceId())) {
                Place place = new Place(new LatLng(entry.lat, entry.lng));
                return Tasks.forResult(new FetchPlaceResponse(place));
            }
        }
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.ERROR, "Place not found: " + request.getPlaceId())));
    }
}
