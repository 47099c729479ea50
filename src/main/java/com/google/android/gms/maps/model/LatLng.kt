package com.google.android.gms.maps.model

/**
 * Stand-in for the Google Play services maps class of this name, which Maven Central does not
 * serve: a position in degrees, with only the members this app uses.
 */
data class LatLng(val latitude: Double, val longitude: Double)
