/*
 * Gson request body with seven on/off flags, five for push and two for e-mail. Each flag is sent
 * under its own property name and matches NotificationSettingsResponse field for field.
 */
package ch.evdenix.data.sources.api.evdenix.data.request

import com.google.gson.annotations.SerializedName

data class NotificationSettingsRequest(
    @SerializedName("pushAllEnabled")
    val pushAllEnabled: Boolean,

    @SerializedName("pushSpecialEnabled")
    val pushSpecialEnabled: Boolean,

    @SerializedName("pushAlarmEnabled")
    val pushAlarmEnabled: Boolean,

    @SerializedName("pushWeeklyEnabled")
    val pushWeeklyEnabled: Boolean,

    @SerializedName("pushWeekendEnabled")
    val pushWeekendEnabled: Boolean,

    @SerializedName("emailAllEnabled")
    val emailAllEnabled: Boolean,

    @SerializedName("emailAlarmEnabled")
    val emailAlarmEnabled: Boolean,
)
