// Stand-in for the Places SDK's FindAutocompletePredictionsRequest (see PlacesClient). Only the
// query is kept: the local list is searched by it alone.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;

public class FindAutocompletePredictionsRequest {

    private final String query;

    private FindAutocompletePredictionsRequest(String query) {
        this.query = query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public static class Builder {

        private String query;

        /**
         * These four setters ignore their argument in this stub, unlike the Places SDK, where
         * bias, countries, type filter and session token shape the search.
         */
        public Builder setLocationBias(RectangularBounds bounds) {
            return this;
        }

        public Builder setCountries(String... countries) {
            return this;
        }

        public Builder setTypeFilter(TypeFilter typeFilter) {
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken token) {
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query);
        }
    }
}
