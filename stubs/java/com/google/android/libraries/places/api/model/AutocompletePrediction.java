// Stand-in for the Places SDK's AutocompletePrediction (see net/PlacesClient): a place id and its
// "name, address" text. Equal by value, as the list rows compare them.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public class AutocompletePrediction {

    private final String placeId;
    private final String fullText;

    public AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * The text without styling; the one caller passes null.
     */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(fullText);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AutocompletePrediction))
            return false;
        AutocompletePrediction that = (AutocompletePrediction) o;
        return placeId.equals(that.placeId) && fullText.equals(that.fullText);
    }

    @Override
    public int hashCode() {
        return 31 * placeId.hashCode() + fullText.hashCode();
    }
}
