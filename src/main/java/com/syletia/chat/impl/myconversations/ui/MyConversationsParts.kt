/*
 * Shared Compose pieces of the conversation screens: a title bar over a pull-to-refresh lazy list,
 * the empty page, a section header and a per-conversation menu. The list part takes its scroll
 * state, refresh state and content from the caller, so the screen owns scrolling and refreshing.
 * The menu shows one item, chosen by whether the conversation is in the trash, and closes itself
 * before it runs the action.
 */
package com.syletia.chat.impl.myconversations.ui

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R
import com.syletia.chat.impl.network.models.Conversation
import com.syletia.chat.impl.network.models.Filter

/**
 * Height of the title row above the list.
 */
internal val CollapsedToolbarHeight = 56.dp

/** The list under its title bar (with a back button where asked), pulled down to refresh. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LazyListCollapsingToolBar(
    modifier: Modifier,
    label: String,
    horizontalPadding: Dp,
    withBackButton: Boolean,
    listState: LazyListState,
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    content: LazyListScope.() -> Unit,
) {
    Column(modifier) {
        Row(Modifier.height(CollapsedToolbarHeight).padding(horizontal = horizontalPadding), verticalAlignment = Alignment.CenterVertically) {
            // The back button works through the hosting Activity; if the context is not an
            // Activity, the cast gives null and the click does nothing.
            val activity = LocalContext.current as? Activity
            if (withBackButton) TextButton(onClick = { activity?.onBackPressed() }) { Text("←") }
            Text(label, style = p2.bold())
        }
        // The pull-refresh modifier sits on the box around the list, so drags on the list drive
        // pullRefreshState, and the indicator is drawn over the list's top edge.
        Box(Modifier.pullRefresh(pullRefreshState)) {
            LazyColumn(state = listState, contentPadding = PaddingValues(horizontal = horizontalPadding), content = content)
            PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

@Composable
internal fun MyConversationsEmptyPage(modifier: Modifier, filter: Filter) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // The archived filter gets the empty-trash text; every other filter shares the general
        // empty text.
        Text(stringResource(if (filter == Filter.Archived) R.string.chat_conversations_trash_empty else R.string.messages_empty), style = p2)
    }
}

@Composable
internal fun HeaderInfo(@StringRes headerLabelRes: Int) {
    Text(stringResource(headerLabelRes), style = p2, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
}

/** A conversation's menu: into the trash, or out of it. */
@Composable
internal fun ConversationsDropdownMenu(
    conversation: Conversation,
    isMenuExpanded: Boolean,
    onConversationMoveToTrash: (Conversation) -> Unit,
    onConversationRemove: (Conversation) -> Unit,
    onMenuDismiss: () -> Unit,
) {
    DropdownMenu(expanded = isMenuExpanded, onDismissRequest = onMenuDismiss) {
        // An archived conversation can only be removed, and any other can only be moved to the
        // trash.
        val (label, action) = if (conversation.isArchived) R.string.chat_conversation_remove to onConversationRemove
        else R.string.chat_conversation_move_to_trash to onConversationMoveToTrash
        // The menu is dismissed before the action runs, so it closes whichever action is chosen.
        DropdownMenuItem(onClick = { onMenuDismiss(); action(conversation) }) { Text(stringResource(label)) }
    }
}
