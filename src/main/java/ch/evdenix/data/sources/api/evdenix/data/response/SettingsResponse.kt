package ch.evdenix.data.sources.api.evdenix.data.response

import com.google.gson.annotations.SerializedName

/**
 * The app settings the server hands out, by name.
 */
data class SettingsResponse(
    @SerializedName("settings")
    val settings: Map<String, String>,
)
