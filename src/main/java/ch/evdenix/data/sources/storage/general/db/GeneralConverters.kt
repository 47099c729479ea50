/*
 * Room type converters for the general database. Gson turns LocalizedString values and string
 * collections into JSON text and back. DiscountProductType is stored by its enum constant name.
 */
package ch.evdenix.data.sources.storage.general.db

import androidx.room.TypeConverter
import ch.evdenix.data.common.localized.LocalizedString
import ch.evdenix.domain.discount.model.DiscountProductType
import com.google.gson.Gson

/**
 * Column forms of the general database's values: texts and id collections as JSON, enums by name.
 */
class GeneralConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromLocalizedString(value: LocalizedString): String = gson.toJson(value)

    @TypeConverter
    fun toLocalizedString(value: String): LocalizedString = gson.fromJson(value, LocalizedString::class.java)

    @TypeConverter
    fun fromDiscountProductType(value: DiscountProductType): String = value.name

    /**
     * valueOf throws IllegalArgumentException for any text that is not a constant name of
     * DiscountProductType.
     */
    @TypeConverter
    fun toDiscountProductType(value: String): DiscountProductType = DiscountProductType.valueOf(value)

    @TypeConverter
    fun fromStringSet(value: Set<String>): String = gson.toJson(value)

    /**
     * Parses the text through toStringList and then drops duplicates, so ["a","a"] becomes the set
     * {"a"}.
     */
    @TypeConverter
    fun toStringSet(value: String): Set<String> = toStringList(value).toSet()

    @TypeConverter
    fun fromStringList(value: List<String>): String = gson.toJson(value)

    /**
     * Parses the JSON as a string array first, then copies it into a List.
     */
    @TypeConverter
    fun toStringList(value: String): List<String> = gson.fromJson(value, Array<String>::class.java).toList()
}
