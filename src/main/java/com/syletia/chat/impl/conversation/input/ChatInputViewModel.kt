/*
 * Holds the chat input's state as flows and sends the typed message from a coroutine. send trims
 * the text, asks for a login when no user is signed in, then posts on the IO dispatcher. It turns
 * the answer into state or a one-shot event: success clears the text and signals messageSent, the
 * limit error key signals conversationsLimitReached, and anything else goes into error. One-shot
 * events pass through conflated channels exposed as flows, so each is received once and only the
 * latest one waits while nothing collects.
 */
package com.syletia.chat.impl.conversation.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.core.helpers.UserSession
import com.syletia.chat.ChatInputProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.velvolin.data.net.responses.BaseResponseWithErrors
import pl.velvolin.logic.connection.AdsConnection

/**
 * The message input's state: the text, whether it is being sent, and the error of the last try.
 * A message starts a conversation about the ad, or answers [ChatInputProvider.ChatInputParams.conversationId].
 */
class ChatInputViewModel(
    private val params: ChatInputProvider.ChatInputParams,
    private val userSession: UserSession,
) : ViewModel(), ChatInputProvider.ViewModel {

    val text = MutableStateFlow("")
    val sending = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)
    val keyboardRequests = MutableStateFlow(false)

    /**
     * Conflated channels never lack room, so trySend does not suspend, and an unread signal is
     * replaced by the next one rather than queued.
     */
    private val backClicks = Channel<Unit>(Channel.CONFLATED)
    private val loginRequests = Channel<Unit>(Channel.CONFLATED)
    private val limitReached = Channel<Unit>(Channel.CONFLATED)
    private val sent = Channel<Unit>(Channel.CONFLATED)

    override val backButtonClicked = backClicks.receiveAsFlow()
    override val loginNeeded = loginRequests.receiveAsFlow()
    override val conversationsLimitReached = limitReached.receiveAsFlow()
    override val messageSent = sent.receiveAsFlow()

    val withBackButton: Boolean get() = params.withBackButton

    override fun showKeyboard(show: Boolean) {
        keyboardRequests.value = show
    }

    fun onBack() {
        backClicks.trySend(Unit)
    }

    fun send() {
        val message = text.value.trim()
        // Blank text, or a send already in flight, does nothing, so a double tap posts once; "  hi
        // " is sent as "hi".
        if (message.isEmpty() || sending.value) return
        if (!userSession.isUserLoggedIn()) {
            loginRequests.trySend(Unit)
            return
        }
        // Set before the coroutine starts, so a second send call returns at once.
        sending.value = true
        error.value = null
        viewModelScope.launch {
            // A thrown call becomes a failed Result, so its exception message can reach error
            // instead of ending the coroutine.
            val response = runCatching {
                withContext(Dispatchers.IO) { post(message) }
            }
            sending.value = false
            val answer = response.getOrNull()
            when {
                answer != null && answer.isSucceeded -> {
                    text.value = ""
                    sent.trySend(Unit)
                }
                answer?.errorKey == ERROR_CONVERSATIONS_LIMIT -> limitReached.trySend(Unit)
                else -> error.value = answer?.message ?: response.exceptionOrNull()?.message ?: ""
            }
        }
    }

    private fun post(message: String): BaseResponseWithErrors {
        val api = AdsConnection.getI2Api()
        val conversationId = params.conversationId
        return if (conversationId == null) {
            api.offerContact(params.adId, mapOf(FIELD_MESSAGE to message))
        } else {
            api.sendAdResponse(params.adId, conversationId, message, null)
        }
    }

    companion object {
        const val FIELD_MESSAGE = "message"

        /** The error key of a message refused as the user's conversations are at their limit. */
        const val ERROR_CONVERSATIONS_LIMIT = "conversations_limit"
    }
}
