package com.norravia.useraccounts.profile.notifications.adapter.model

import android.content.Context
import androidx.annotation.StringRes
import com.norravia.ui.R
import com.norravia.useraccounts.profile.data.model.NotificationDefinition

/** Makes the rows of the notification settings from what the server says the user gets. */
object NotificationItemCreator {

    /** The kinds of notification that the screen knows, by their key at the server. */
    private enum class Kind(
        val key: String,
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        @StringRes val subtitleStrongText: Int?,
        val isSubtitleCollapsible: Boolean,
    ) {
        ANSWERS("answers", R.string.uacc_notification_answers_title, R.string.uacc_notification_answers_subtitle, null, false),
        NEW_ADS("new_ads", R.string.uacc_notification_new_ads_title, R.string.uacc_notification_new_ads_subtitle, null, false),
        ADVICES("advices", R.string.uacc_notification_advices_title, R.string.uacc_notification_advices_subtitle, null, true),
        DISCOUNT("discount", R.string.uacc_notification_discount_title, R.string.uacc_notification_discount_subtitle,
            R.string.uacc_notification_discount_strong, true),
        BIRTHDAY("birthday", R.string.uacc_notification_birthday_title, R.string.uacc_notification_birthday_subtitle, null, false),
    }

    /**
     * One row for each kind in [definition] that the screen knows, in the server's order; the
     * birthday wishes only when [areBirthdaysEnabled].
     */
    fun createItems(context: Context, definition: NotificationDefinition, areBirthdaysEnabled: Boolean): List<NotificationItem> =
        definition.settings.mapIndexedNotNull { index, setting ->
            val kind = Kind.entries.firstOrNull { it.key == setting.key } ?: return@mapIndexedNotNull null
            if (kind == Kind.BIRTHDAY && !areBirthdaysEnabled) return@mapIndexedNotNull null
            NotificationItem(
                type = index,
                key = setting.key,
                uiDetails = NotificationItem.UiDetails(
                    title = context.getString(kind.title),
                    subtitle = context.getString(kind.subtitle),
                    subtitleStrongText = kind.subtitleStrongText?.let { context.getString(it) },
                    isSubtitleCollapsible = kind.isSubtitleCollapsible,
                    isEmailOptionAvailable = setting.email != null,
                    isPhoneOptionAvailable = setting.push != null,
                ),
                emailNotification = setting.email == true,
                phoneNotification = setting.push == true,
            )
        }
}
