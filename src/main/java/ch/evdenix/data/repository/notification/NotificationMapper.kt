/*
 * Converts stored notification settings into a screen model of two groups, push and email, and
 * turns screen changes and server responses back into stored settings and API requests. Each item
 * is a master switch over its children, and string ids such as "push_alarm" link screen items to
 * changesMap keys. The modifyEntity overloads merge user changes, the settings response or the
 * subscriptions response into a stored entity. The two request builders first apply the user's
 * changes and then split the result into the settings request and the promotion and wine
 * subscription list. That split matches the two server responses.
 */
package ch.evdenix.data.repository.notification

import android.content.Context
import ch.evdenix.R
import ch.evdenix.data.sources.api.evdenix.data.request.NotificationSettingsRequest
import ch.evdenix.data.sources.api.evdenix.data.request.NotificationSubscriptionsRequest
import ch.evdenix.data.sources.api.evdenix.data.response.NotificationSettingsResponse
import ch.evdenix.data.sources.api.evdenix.data.response.NotificationSubscriptionsResponse
import ch.evdenix.data.sources.storage.personal.entity.NotificationSettingsEntity
import ch.evdenix.domain.notification.model.NotificationSettingGroupModel
import ch.evdenix.domain.notification.model.NotificationSettingItemModel
import ch.evdenix.domain.notification.model.NotificationSettingsModel
import ch.evdenix.domain.notification.params.NotificationSettingsParams

internal object NotificationMapper {
    /**
     * Returns null when nothing is stored. When pushEnabled is false, every push row is greyed out
     * but email rows never are. When authLogged is false, every row is hidden. Example: with
     * stored pushAllEnabled false and pushAlarmEnabled true, push_alarm is shown as off.
     */
    fun toModel(
        entity: NotificationSettingsEntity?,
        pushEnabled: Boolean,
        authLogged: Boolean,
        context: Context,
        syncRunning: Boolean
    ): NotificationSettingsModel? {
        entity ?: return null

        val pushAll = NotificationSettingItemModel(
            id = "push_all",
            title = context.getString(R.string.notifications_allPush),
            enabled = entity.pushAllEnabled,
            disabled = !pushEnabled,
            hide = !authLogged,
            confirmVisible = false
        )
        // A child shows as on only when pushAll.enabled and its own stored flag are both true.
        // The stored flag is left untouched, so turning the master back on brings back the earlier
        // choices.
        val pushGroup = listOf(
            NotificationSettingItemModel(
                id = "push_special",
                title = context.getString(R.string.notifications_specialPush),
                enabled = pushAll.enabled && entity.pushSpecialEnabled,
                disabled = !pushEnabled,
                hide = !authLogged,
                confirmVisible = false
            ),
            NotificationSettingItemModel(
                id = "push_alarm",
                title = context.getString(R.string.notifications_alarmPush),
                enabled = pushAll.enabled && entity.pushAlarmEnabled,
                disabled = !pushEnabled,
                hide = !authLogged,
                confirmVisible = false
            ),
            NotificationSettingItemModel(
                id = "push_week",
                title = context.getString(R.string.notifications_weeklySalesCampaigns),
                enabled = pushAll.enabled && entity.pushWeeklyEnabled,
                disabled = !pushEnabled,
                hide = !authLogged,
                confirmVisible = false
            ),
            NotificationSettingItemModel(
                id = "push_weekend",
                title = context.getString(R.string.notifications_weekendSalesCampaigns),
                enabled = pushAll.enabled && entity.pushWeekendEnabled,
                disabled = !pushEnabled,
                hide = !authLogged,
                confirmVisible = false
            )
        )
        // The email master is never disabled by pushEnabled, and its children follow the same AND
        // rule as the push children.
        val emailAll = NotificationSettingItemModel(
            id = "email_all",
            title = context.getString(R.string.notifications_emailAll),
            enabled = entity.emailAllEnabled,
            disabled = false,
            hide = !authLogged,
            confirmVisible = false
        )
        // Only the promotion and wine rows carry a confirmation marker. It shows while the stored
        // confirmed flag is false and is always shown as disabled. email_alarm has none.
        val emailGroup = listOf(
            NotificationSettingItemModel(
                id = "email_alarm",
                title = context.getString(R.string.notifications_alarmEmail),
                enabled = emailAll.enabled && entity.emailAlarmEnabled,
                disabled = false,
                hide = !authLogged,
                confirmVisible = false
            ),
            NotificationSettingItemModel(
                id = "email_promotion",
                title = context.getString(R.string.notifications_promotionNewsletterEmail),
                enabled = emailAll.enabled && entity.emailPromotionEnabled,
                disabled = false,
                hide = !authLogged,
                confirmVisible = !entity.emailPromotionConfirmed,
                confirmDisabled = true
            ),
            NotificationSettingItemModel(
                id = "email_wine",
                title = context.getString(R.string.notifications_wineNewsletterEmail),
                enabled = emailAll.enabled && entity.emailWineEnabled,
                disabled = false,
                hide = !authLogged,
                confirmVisible = !entity.emailWineConfirmed,
                confirmDisabled = true
            )
        )
        // The push group comes first and the email group second, and changesRunning only reflects
        // the syncRunning argument.
        return NotificationSettingsModel(
            groups = listOf(
                NotificationSettingGroupModel(pushAll, pushGroup),
                NotificationSettingGroupModel(emailAll, emailGroup)
            ),
            changesRunning = syncRunning
        )
    }

    /**
     * Each field takes the changesMap value under its item id when one is present and not null,
     * and otherwise keeps the stored value. The confirmed flags never come from params. Each value
     * must be a Boolean, or the cast throws. Example: {"push_alarm": true} over a stored false
     * gives pushAlarmEnabled true and leaves every other field unchanged.
     */
    fun modifyEntity(
        entity: NotificationSettingsEntity,
        params: NotificationSettingsParams
    ): NotificationSettingsEntity = NotificationSettingsEntity(
        pushAllEnabled = params.changesMap["push_all"] as Boolean? ?: entity.pushAllEnabled,
        pushSpecialEnabled = params.changesMap["push_special"] as Boolean? ?: entity.pushSpecialEnabled,
        pushAlarmEnabled = params.changesMap["push_alarm"] as Boolean? ?: entity.pushAlarmEnabled,
        pushWeeklyEnabled = params.changesMap["push_week"] as Boolean? ?: entity.pushWeeklyEnabled,
        pushWeekendEnabled = params.changesMap["push_weekend"] as Boolean? ?: entity.pushWeekendEnabled,
        emailAllEnabled = params.changesMap["email_all"] as Boolean? ?: entity.emailAllEnabled,
        emailAlarmEnabled = params.changesMap["email_alarm"] as Boolean? ?: entity.emailAlarmEnabled,
        emailPromotionEnabled = params.changesMap["email_promotion"] as Boolean? ?: entity.emailPromotionEnabled,
        emailPromotionConfirmed = entity.emailPromotionConfirmed,
        emailWineEnabled = params.changesMap["email_wine"] as Boolean? ?: entity.emailWineEnabled,
        emailWineConfirmed = entity.emailWineConfirmed
    )

    /**
     * The settings response overwrites only the five push fields, emailAllEnabled and
     * emailAlarmEnabled. The promotion and wine fields stay as stored, since they come from the
     * subscriptions response.
     */
    fun modifyEntity(
        entity: NotificationSettingsEntity,
        settingsResponse: NotificationSettingsResponse
    ): NotificationSettingsEntity = entity.copy(
        pushAllEnabled = settingsResponse.pushAllEnabled,
        pushSpecialEnabled = settingsResponse.pushSpecialEnabled,
        pushAlarmEnabled = settingsResponse.pushAlarmEnabled,
        pushWeeklyEnabled = settingsResponse.pushWeeklyEnabled,
        pushWeekendEnabled = settingsResponse.pushWeekendEnabled,
        emailAllEnabled = settingsResponse.emailAllEnabled,
        emailAlarmEnabled = settingsResponse.emailAlarmEnabled
    )

    fun modifyEntity(
        entity: NotificationSettingsEntity,
        subscriptionResponse: NotificationSubscriptionsResponse
    ): NotificationSettingsEntity {
        // An id missing from the response counts as not enabled and not confirmed. An item counts
        // as enabled when it is present and not disabled. Example: promotion present with disabled
        // false and confirmed false gives emailPromotionEnabled true and emailPromotionConfirmed
        // false, so the confirmation marker shows.
        val promotion = subscriptionResponse.itemById("promotion")
        val wine = subscriptionResponse.itemById("wine")
        return entity.copy(
            emailPromotionEnabled = promotion != null && !promotion.disabled,
            emailPromotionConfirmed = promotion?.confirmed ?: false,
            emailWineEnabled = wine != null && !wine.disabled,
            emailWineConfirmed = wine?.confirmed ?: false
        )
    }

    /**
     * Turns off both subscriptions and keeps their confirmed flags and all other fields.
     */
    fun modifyEntityDisableSubscriptions(entity: NotificationSettingsEntity) =
        entity.copy(emailPromotionEnabled = false, emailWineEnabled = false)

    /**
     * The request is built from the merged entity, so fields absent from changesMap carry their
     * stored values. Only the seven settings fields are sent.
     */
    fun toSettingsRequest(
        entity: NotificationSettingsEntity,
        params: NotificationSettingsParams
    ): NotificationSettingsRequest = modifyEntity(entity, params).let {
        NotificationSettingsRequest(
            pushAllEnabled = it.pushAllEnabled,
            pushSpecialEnabled = it.pushSpecialEnabled,
            pushAlarmEnabled = it.pushAlarmEnabled,
            pushWeeklyEnabled = it.pushWeeklyEnabled,
            pushWeekendEnabled = it.pushWeekendEnabled,
            emailAllEnabled = it.emailAllEnabled,
            emailAlarmEnabled = it.emailAlarmEnabled
        )
    }

    fun toSubscriptionsRequest(
        entity: NotificationSettingsEntity,
        params: NotificationSettingsParams
    ): NotificationSubscriptionsRequest = modifyEntity(entity, params).let {
        // Both items are always listed, each with disabled as the inverse of its merged enabled
        // flag. Example: changing only email_wine to false sends wine disabled true, and promotion
        // with its stored state.
        NotificationSubscriptionsRequest(
            listOf(
                NotificationSubscriptionsRequest.Item(
                    id = "promotion",
                    disabled = !it.emailPromotionEnabled
                ),
                NotificationSubscriptionsRequest.Item(
                    id = "wine",
                    disabled = !it.emailWineEnabled
                )
            )
        )
    }

    /**
     * Only push_all and push_special start on, and every email flag and confirmation starts off.
     */
    fun defaultAnonymousEntity() = NotificationSettingsEntity(
        pushAllEnabled = true,
        pushSpecialEnabled = true,
        pushAlarmEnabled = false,
        pushWeeklyEnabled = false,
        pushWeekendEnabled = false,
        emailAllEnabled = false,
        emailAlarmEnabled = false,
        emailPromotionEnabled = false,
        emailPromotionConfirmed = false,
        emailWineEnabled = false,
        emailWineConfirmed = false
    )
}
