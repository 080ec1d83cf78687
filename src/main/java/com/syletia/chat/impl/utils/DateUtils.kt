package com.syletia.chat.impl.utils

import javax.inject.Inject

/** The date of a conversation's last message as a row shows it, with its unread count. */
class DateUtils @Inject constructor() {
    fun conversationDate(date: String?, unreadCount: Int, unreadFormat: String): String =
        if (unreadCount > 0) unreadFormat.format(date.orEmpty(), unreadCount) else date.orEmpty()
}
