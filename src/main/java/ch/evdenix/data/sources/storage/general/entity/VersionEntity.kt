package ch.evdenix.data.sources.storage.general.entity

/**
 * Table `version`: the content version last stored for each content type.
 */
data class VersionEntity(
    val type: String,
    val version: Long?,
)
