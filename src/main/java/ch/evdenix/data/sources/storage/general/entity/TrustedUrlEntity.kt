package ch.evdenix.data.sources.storage.general.entity

/**
 * Table `trusted_urls`: the domains that links may open.
 */
data class TrustedUrlEntity(
    val url: String,
)
