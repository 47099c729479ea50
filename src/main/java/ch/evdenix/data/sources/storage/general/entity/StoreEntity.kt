package ch.evdenix.data.sources.storage.general.entity

/**
 * Table `store`. The work rules are kept as the text the server sends them in.
 */
data class StoreEntity(
    val id: String,
    val type: String,
    val lat: Double,
    val lng: Double,
    val zip: String,
    val city: String,
    val address: String,
    val placeName: String,
    val phone: String?,
    val dateWorkRules: String,
    val dayWorkRules: String,
    val services: List<String>,
)
