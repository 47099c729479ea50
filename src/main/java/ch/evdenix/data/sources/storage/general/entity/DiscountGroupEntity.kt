package ch.evdenix.data.sources.storage.general.entity

import ch.evdenix.data.common.localized.LocalizedString

/**
 * Table `discount_group`; a root group has no parentId.
 */
data class DiscountGroupEntity(
    val id: String,
    val parentId: String?,
    val title: LocalizedString,
    val order: Int,
)
