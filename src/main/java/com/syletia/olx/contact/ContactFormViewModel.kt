/*
 * Builds the state for a contact form about one ad. It reads navigation arguments from the
 * SavedStateHandle and exposes them as plain values or MutableStateFlows for the UI to observe and
 * update. Two answers are computed in viewModelScope: whether checkout is available for the ad,
 * and whether the logged-in user already has a conversation about it. The checkout lookup starts
 * at construction, while the conversation lookup waits until firstContactWithSeller is observed.
 */
package com.syletia.olx.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.norravia.ad.ui.AdDetailViewConfigurationUseCase
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.data.openapi.Ad
import com.norravia.delivery.checkout.IsAdCheckoutCurrentlyAvailableUseCase
import com.norravia.delivery.checkout.invoke
import com.syletia.chat.ConversationHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ContactFormViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private val conversationHelper: ConversationHelper,
        private val userSession: UserSession,
        private val experimentHelper: ExperimentHelper,
        adDetailViewConfiguration: AdDetailViewConfigurationUseCase,
        isAdCheckoutCurrentlyAvailableOptional: Optional<@JvmSuppressWildcards IsAdCheckoutCurrentlyAvailableUseCase?>
) : ViewModel() {
    val ad: Ad? = savedStateHandle["arg_ad"]
    /**
     * requireNotNull throws at construction when the ad id argument is missing. adId is the key
     * for both the checkout and the conversation lookups.
     */
    val adId: String = requireNotNull(savedStateHandle.get<String>("arg_ad_id"))
    val conversationId: String? = savedStateHandle["arg_conversation_id"]
    val categoryType: String? = savedStateHandle["arg_category_type"]
    val withBackButton: Boolean? = savedStateHandle["arg_back_button"]
    val withAttachments: Boolean? = savedStateHandle["arg_attachments"]
    val isCharcoalChat: Boolean = savedStateHandle["arg_is_charcoal_chat"] ?: false
    val isPhone = MutableStateFlow(savedStateHandle.get<Boolean>("arg_phone_button") == true)
    val isChat: Boolean = savedStateHandle["arg_chat_button"] ?: false
    /**
     * True only for a logged-out user whose argument is true; a logged-in user always starts with
     * false. The value is fixed at construction, and later login changes do not update it.
     */
    val isPhoneProtected =
            MutableStateFlow(
                    !isLoggedIn() && savedStateHandle.get<Boolean>("arg_is_phone_protected") == true
            )
    val isPhoneLimit = MutableStateFlow(false)
    val isPhoneLoading = MutableStateFlow(false)
    val conversationLimitWarning = MutableStateFlow(false)
    /**
     * Seeded once from isPhone's initial value, so later changes to isPhone do not update this
     * flow.
     */
    val contactButtons = MutableStateFlow(isPhone.value || isChat)
    val showNewContactAndBuyButtons = adDetailViewConfiguration.enableNewContactAndBuyButtons

    // Completes with false when no checkout use case is provided
    val isCheckoutAvailableForAd: Deferred<Boolean> = CompletableDeferred<Boolean>().apply {
        // Callers awaiting isCheckoutAvailableForAd suspend until this coroutine calls complete.
        viewModelScope.launch {
            val isAdCheckoutCurrentlyAvailableUseCase =
                    isAdCheckoutCurrentlyAvailableOptional.orElse(null)
            if (isAdCheckoutCurrentlyAvailableUseCase == null) {
                complete(false)
                return@launch
            }

            // Calls the use case through its invoke operator, passing adId.
            complete(
                    isAdCheckoutCurrentlyAvailableUseCase(adId)
            )
        }
    }

    /**
     * With LAZY the lookup starts on the first await, and later awaits reuse the same result.
     */
    private val conversationExists: Deferred<Boolean> = viewModelScope.async(
            start = CoroutineStart.LAZY
    ) {
        // Skips the conversation lookup and yields false when the user is logged out or the
        // feature flag is off.
        if (!userSession.isUserLoggedIn() || !experimentHelper.isFeatureFlagEnabled("OEU2U-1729")) {
            false
        } else {
            conversationHelper.assertConversationExist(adId, userSession.userId)
        }
    }

    /**
     * Emits true right away so the UI starts by treating this as a first contact. Once the lookup
     * finishes it emits the negation: if a conversation exists, the values are true, then false.
     */
    val firstContactWithSeller: LiveData<Boolean> = liveData {
        emit(true)
        emit(!conversationExists.await())
    }

    /**
     * Reads the session on each call, unlike isPhoneProtected, which was captured once.
     */
    fun isLoggedIn(): Boolean = userSession.isUserLoggedIn()
}
