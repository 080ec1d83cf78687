/*
 * Implements ChatInputProvider with a Compose row whose text, sending flag, error and keyboard
 * requests come from ChatInputViewModel as state flows. The composable renders that state and
 * forwards edits, back clicks and send clicks to the view model. Factory obtains the view model
 * through the fragment's ViewModelProvider, so a fragment keeps one input, with its state, across
 * recompositions and configuration changes.
 */
package com.syletia.chat.impl.conversation.input

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norravia.common.core.helpers.UserSession
import com.syletia.chat.ChatInputProvider
import javax.inject.Inject
import pl.velvolin.R

/** The message input: a back button where asked for, the text and the send button. */
class ChatInputProviderImpl(override val viewModel: ChatInputViewModel) : ChatInputProvider {

    @Composable
    override fun ChatInput() {
        val text by viewModel.text.collectAsState()
        val sending by viewModel.sending.collectAsState()
        val error by viewModel.error.collectAsState()
        val keyboard by viewModel.keyboardRequests.collectAsState()
        val focusRequester = remember { FocusRequester() }
        // Runs again whenever the keyboard request changes, and only a true request asks for
        // focus. runCatching drops a failed focus request instead of letting it throw.
        LaunchedEffect(keyboard) {
            if (keyboard) runCatching { focusRequester.requestFocus() }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (viewModel.withBackButton) {
                TextButton(onClick = viewModel::onBack, modifier = Modifier.testTag(TAG_BACK)) {
                    Text(stringResource(R.string.chat_input_back))
                }
            }
            // Each keystroke is written straight into the view model's text, which flows back here
            // as the field's value.
            TextField(
                value = text,
                onValueChange = { viewModel.text.value = it },
                modifier = Modifier.weight(1f).focusRequester(focusRequester).testTag(TAG_TEXT),
                placeholder = { Text(stringResource(R.string.chat_input_hint)) },
                isError = error != null,
            )
            // While a message is being sent, a sending label replaces the send button so it can't
            // be pressed again. When it is shown, the button stays disabled for a blank text.
            if (sending) {
                Text(stringResource(R.string.chat_input_sending), modifier = Modifier.padding(8.dp))
            } else {
                TextButton(
                    onClick = viewModel::send,
                    enabled = text.isNotBlank(),
                    modifier = Modifier.testTag(TAG_SEND),
                ) {
                    Text(stringResource(R.string.chat_input_send))
                }
            }
        }
        // Sits after the row. A null error shows nothing, and an empty message falls back to the
        // generic error text.
        error?.let { Text(it.ifEmpty { stringResource(R.string.chat_input_error) }) }
    }

    /** Keeps one input per fragment, in the fragment's view-model store. */
    class Factory @Inject constructor(
        private val userSession: UserSession,
    ) : ChatInputProvider.Factory {
        override fun create(fragment: Fragment, params: ChatInputProvider.ChatInputParams): ChatInputProvider {
            // The initializer runs only when the fragment's store holds no ChatInputViewModel yet.
            // Later calls for the same fragment get the existing one, and their params go unused.
            val factory = viewModelFactory { initializer { ChatInputViewModel(params, userSession) } }
            return ChatInputProviderImpl(ViewModelProvider(fragment, factory)[ChatInputViewModel::class.java])
        }
    }

    /**
     * Test tags by which tests find the text field, the send button and the back button.
     */
    companion object {
        const val TAG_TEXT = "chat_input_text"
        const val TAG_SEND = "chat_input_send"
        const val TAG_BACK = "chat_input_back"
    }
}
