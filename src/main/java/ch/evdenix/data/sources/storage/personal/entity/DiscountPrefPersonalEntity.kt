package ch.evdenix.data.sources.storage.personal.entity

import androidx.room.ColumnInfo

/**
 * Table `user_discount_preferences`: the user's value for a discount preference; isOffline marks
 * a value the server has not seen yet.
 */
data class DiscountPrefPersonalEntity(
    val id: String,
    @ColumnInfo(name = "discount_value")
    val discountValue: Int,
    @ColumnInfo(name = "is_offline")
    val isOffline: Boolean,
)
