package ch.evdenix.domain.common

import android.location.Location

data class LatLngModel(
    val lat: Double,
    val lng: Double
) {
    companion object {
        /**
         * Distance in metres on the WGS84 ellipsoid; null when either point is missing.
         */
        fun distanceMeters(from: LatLngModel?, to: LatLngModel?): Double? {
            if (from == null || to == null) return null
            val results = FloatArray(1)
            Location.distanceBetween(from.lat, from.lng, to.lat, to.lng, results)
            return results[0].toDouble()
        }
    }
}
