/*
 * Draws one conversation row in Compose: a tap and long-press target, a title line with a star
 * toggle, the optional last message, then the date line.
 */
package com.syletia.chat.impl.myconversations.newlisting.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.ui.R
import com.syletia.chat.impl.database.PagedConversationModel
import com.syletia.chat.impl.utils.DateUtils

/** A conversation's row: who wrote on which ad, the last text and when; its star observes it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConversationsListItem(
    dateUtils: DateUtils,
    conversation: PagedConversationModel,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onObserveIconClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(vertical = 8.dp)) {
        Row {
            // message_title is filled with the user name and the ad title, each blank when null;
            // the weight leaves the star its own space.
            Text(stringResource(R.string.message_title, conversation.userName.orEmpty(), conversation.adTitle.orEmpty()), Modifier.weight(1f))
            TextButton(onClick = onObserveIconClick) { Text(if (conversation.isObserved) "★" else "☆") }
        }
        conversation.lastMessage?.let { Text(it) }
        // With unread messages the unread format takes the date and the count, e.g. 3; with none,
        // only the date shows.
        Text(dateUtils.conversationDate(conversation.lastPostDate, conversation.unreadCount, stringResource(R.string.message_date_unread)))
        // hideDivider lets the caller drop the line under this row.
        if (!conversation.hideDivider) Divider()
    }
}
