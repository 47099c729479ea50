package ch.evdenix.domain.common

/**
 * available tells whether the location may be read at all; latLng is null until a position is
 * known.
 */
data class LocationModel(
    val available: Boolean,
    val latLng: LatLngModel?
)
