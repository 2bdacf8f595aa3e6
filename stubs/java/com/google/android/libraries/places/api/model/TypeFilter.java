// Stand-in for the Places SDK's TypeFilter (see net/PlacesClient, which does not apply it).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, ESTABLISHMENT
}
