/*
 * Holds a store's id together with its location as latLng.
 */
package ch.evdenix.domain.store.model

import ch.evdenix.domain.common.LatLngModel

data class StoreModel(
    val id: String,
    val latLng: LatLngModel
)
