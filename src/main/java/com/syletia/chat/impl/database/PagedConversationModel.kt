package com.syletia.chat.impl.database

import com.syletia.chat.impl.network.models.Conversation

/** A conversation as a row of the list shows it. */
class PagedConversationModel(
    val id: String,
    val userName: String?,
    val adTitle: String?,
    val lastMessage: String?,
    val lastPostDate: String?,
    val unreadCount: Int,
    val isObserved: Boolean,
    val isArchived: Boolean,
) {
    var hideDivider: Boolean = false
}

fun PagedConversationModel.toConversation() = Conversation(id, isObserved, isArchived)
