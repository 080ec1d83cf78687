/*
 * Shows the user's conversations as a paged, pull-to-refresh list under a collapsing toolbar,
 * picking one of three bodies: an empty page, a full-height refresh error, or the list itself with
 * an optional header, per-row menus, an append spinner and an append error row. The load state of
 * the LazyPagingItems decides which parts appear, and refresh and retry go back to that same
 * paging source. Each row keeps its own menu-open flag, which a long click sets and the menu's
 * dismiss callback clears. A snackbar host is laid over the bottom of the screen.
 */
package com.syletia.chat.impl.myconversations.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.norravia.common.paging.compose.appendError
import com.norravia.common.paging.compose.isAppending
import com.norravia.common.paging.compose.isAppendingError
import com.norravia.common.paging.compose.isEmpty
import com.norravia.common.paging.compose.isError
import com.norravia.common.paging.compose.isLoading
import com.norravia.common.paging.compose.refreshError
import com.norravia.ui.R
import com.norravia.ui.view.OlxError
import com.norravia.ui.view.OlxPagingErrorItem
import com.syletia.chat.impl.database.PagedConversationModel
import com.syletia.chat.impl.database.toConversation
import com.syletia.chat.impl.myconversations.newlisting.ui.ConversationsListItem
import com.syletia.chat.impl.network.models.Conversation
import com.syletia.chat.impl.network.models.Filter
import com.syletia.chat.impl.utils.DateUtils
import com.syletia.chat.impl.views.ChatSnackbarHost
import pl.norravia.android.controller.toOlxError

/**
 * Tag on the list container so UI tests can find it; the error tag below marks the full-screen
 * refresh error.
 */
internal const val TAG_MY_CONVERSATIONS_LIST = "tag_my_conversations_list"

internal const val TAG_MY_CONVERSATIONS_ERROR = "tag_my_conversations_error"

/**
 * The opt-in is needed for the Material pull-refresh API used here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MyConversationsContent(
    conversations: LazyPagingItems<PagedConversationModel>,
    filter: Filter,
    showEmptyScreen: Boolean,
    dateUtils: DateUtils,
    withBackButton: Boolean = true,
    snackbarHostState: SnackbarHostState,
    onConversationClick: (Conversation) -> Unit = {},
    onConversationLongClick: (Conversation) -> Unit = {},
    onConversationObserve: (Conversation) -> Unit = {},
    onConversationMoveToTrash: (Conversation) -> Unit = {},
    onConversationRemove: (Conversation) -> Unit = {},
) {
    val listState = rememberLazyListState()
    // The pull state's refreshing flag is fixed at false; the paging loading flag is passed to the
    // toolbar list separately as isRefreshing, and a pull calls refresh on the paged items.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = conversations::refresh,
    )

    // Because remember has no key, the label is chosen from the filter seen on first composition
    // and kept while this stays composed. Observed and Archived get their own titles, and any
    // other filter falls back to the inbox title.
    val filterLabelRes = remember {
        when (filter) {
            Filter.Observed -> R.string.chat_conversations_saved
            Filter.Archived -> R.string.chat_conversations_trash
            else -> R.string.myolx_inbox
        }
    }

    // Only Observed and Archived have a description header, and null means no header item is
    // emitted.
    val headerLabelRes = remember {
        when (filter) {
            Filter.Observed -> R.string.chat_conversations_saved_description_4_months
            Filter.Archived -> R.string.chat_conversations_trash_description_4_months
            else -> null
        }
    }

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Height available below the collapsed toolbar
        val contentHeight = maxHeight - CollapsedToolbarHeight
        // Giving the list a minimum height of the space under the collapsed toolbar lets the empty
        // page and error fill the screen even with a single item.
        LazyListCollapsingToolBar(
            modifier = Modifier
                .heightIn(min = contentHeight)
                .testTag(TAG_MY_CONVERSATIONS_LIST),
            label = stringResource(filterLabelRes),
            horizontalPadding = 16.dp,
            withBackButton = withBackButton,
            listState = listState,
            pullRefreshState = pullRefreshState,
            isRefreshing = conversations.isLoading(),
        ) {
            // Order matters here: the empty screen wins over a refresh error, and the error wins
            // over the list, so each of the first two branches emits exactly one item.
            if (showEmptyScreen) {
                item {
                    MyConversationsEmptyPage(
                        modifier = Modifier
                            .heightIn(min = contentHeight)
                            .fillMaxWidth(),
                        filter = filter,
                    )
                }
            } else if (conversations.isError()) {
                // Retrying from this error calls retry on the same paged items, which repeats the
                // failed load.
                item {
                    OlxError(
                        modifier = Modifier
                            .testTag(TAG_MY_CONVERSATIONS_ERROR)
                            .heightIn(min = contentHeight)
                            .fillMaxWidth(),
                        error = conversations.refreshError.toOlxError { conversations.retry() },
                    )
                }
            } else {
                // The header is left out when there are no items, so an empty filtered list shows
                // no description.
                if (headerLabelRes != null && !conversations.isEmpty()) {
                    item {
                        HeaderInfo(headerLabelRes = headerLabelRes)
                    }
                }

                // Rows are keyed by conversation id, which keeps each row's remembered menu state
                // attached to the right conversation as pages load. An index whose item is still
                // null draws nothing.
                items(
                    count = conversations.itemCount,
                    key = conversations.itemKey { it.id }
                ) { index ->
                    conversations[index]?.let { conversationModel ->
                        val conversation = conversationModel.toConversation()
                        Box(contentAlignment = Alignment.BottomEnd) {
                            // This flag is remembered inside the keyed item, so each conversation
                            // row has its own open or closed menu.
                            val isMenuExpanded = remember { mutableStateOf(false) }
                            // The flag is written on the model itself, so only the last row hides
                            // its divider. For example, with 20 items only index 19 sets it to
                            // true.
                            conversationModel.hideDivider = index == conversations.itemCount - 1
                            ConversationsListItem(
                                dateUtils = dateUtils,
                                conversation = conversationModel,
                                onClick = { onConversationClick(conversation) },
                                onLongClick = {
                                    onConversationLongClick(conversation)
                                    isMenuExpanded.value = true
                                },
                                onObserveIconClick = { onConversationObserve(conversation) },
                            )
                            // The inner Box gives the dropdown its own anchor at the bottom-end
                            // corner of the row.
                            Box {
                                // The dismiss lambda is remembered, so it stays the same instance
                                // across recompositions; it closes this row's menu.
                                ConversationsDropdownMenu(
                                    conversation = conversation,
                                    isMenuExpanded = isMenuExpanded.value,
                                    onConversationMoveToTrash = onConversationMoveToTrash,
                                    onConversationRemove = onConversationRemove,
                                    onMenuDismiss = remember { { isMenuExpanded.value = false } }
                                )
                            }
                        }
                    }
                }

                // The spinner row shows only while the next page is loading.
                if (conversations.isAppending()) {
                    item {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.CenterHorizontally)
                        )
                    }
                }

                // An append failure adds a retry row after the loaded items instead of replacing
                // the list.
                if (conversations.isAppendingError()) {
                    item {
                        OlxPagingErrorItem(
                            olxError = conversations.appendError.toOlxError { conversations.retry() },
                        )
                    }
                }
            }
        }
        // The snackbar host is declared after the list, so it draws on top of it at the bottom
        // center.
        ChatSnackbarHost(
            snackbarHostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}
