package com.syletia.chat

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/**
 * The chat's message input about an ad, for a screen of another module to show: [ChatInput] is
 * the input itself, [viewModel] its state and what it reports.
 */
interface ChatInputProvider {

    /** The ad that the message is about and, where there is one, the conversation it answers. */
    data class ChatInputParams(
        val adId: String,
        val conversationId: String? = null,
        val categoryType: String? = null,
        val withAttachments: Boolean = true,
        val withBackButton: Boolean = true,
    )

    /** What the input reports to its host. */
    interface ViewModel {
        /** Asks for the keyboard to open (or close) on the input. */
        fun showKeyboard(show: Boolean)

        val backButtonClicked: Flow<Unit>

        /** A message was to be sent while nobody was signed in. */
        val loginNeeded: Flow<Unit>

        /** The backend refused the message as the user's conversations are at their limit. */
        val conversationsLimitReached: Flow<Unit>

        val messageSent: Flow<Unit>
    }

    val viewModel: ViewModel

    @Composable
    fun ChatInput()

    fun interface Factory {
        fun create(fragment: Fragment, params: ChatInputParams): ChatInputProvider
    }
}
