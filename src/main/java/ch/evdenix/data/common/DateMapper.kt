package ch.evdenix.data.common

import java.time.Instant
import java.time.format.DateTimeFormatter

/**
 * Converts between the app's epoch milliseconds and the API's ISO 8601 UTC texts.
 */
object DateMapper {

    /**
     * 1700000000123 gives "2023-11-14T22:13:20.123Z"; whole seconds drop the fraction.
     */
    fun toISO8601(timestamp: Long): String =
        DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(timestamp))

    /**
     * Reads an ISO 8601 instant with or without fraction ("2023-11-14T22:13:20Z"); anything else
     * throws.
     */
    fun toTimestamp(iso8601: String): Long =
        Instant.parse(iso8601).toEpochMilli()

    /**
     * The server's article group codes can come with surrounding blanks, which the local codes
     * never have.
     */
    fun fixArticleGroupCode(code: String): String = code.trim()
}
