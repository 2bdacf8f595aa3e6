// Stand-in for the Places SDK's AutocompleteSessionToken (see net/PlacesClient): the local search
// has no sessions, so a token carries nothing.
package com.google.android.libraries.places.api.model;

public class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
