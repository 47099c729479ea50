package ch.evdenix.data.sources.api.evdenix.data.converter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Writes and reads dates as UTC texts in the given SimpleDateFormat pattern; JSON null stays null.
 */
internal class UtcDateAdapter(pattern: String) : TypeAdapter<Date>() {

    // SimpleDateFormat is not thread-safe: every use holds its lock.
    private val format = SimpleDateFormat(pattern, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun write(writer: JsonWriter, value: Date?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(synchronized(format) { format.format(value) })
        }
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val text = reader.nextString()
        return synchronized(format) { format.parse(text) }
    }
}
