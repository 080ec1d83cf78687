/*
 * Loads a shop's profile for the owner id in its saved state and tracks whether the signed-in user
 * observes that shop. load publishes Loading, fetches the observed flag, then fetches the profile
 * and turns it into a Loaded state with the about sections and an optional contact section, or
 * into Error. toggleObserved flips the flag through the shops service and reports each outcome
 * once on observedEvents.
 */
package com.norravia.listing.shops

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.core.helpers.UserSession
import com.norravia.listing.shops.api.ShopsService
import com.norravia.listing.shops.di.Constants
import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.listing.shops.models.about.AboutSection
import com.norravia.listing.shops.repository.ShopRepository
import com.norravia.listing.shops.ui.ObservedEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The shop whose owner the fragment was opened with, the sections of its about and contact tabs,
 * and whether the user observes it.
 */
@HiltViewModel
class LegacyShopViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopRepository: ShopRepository,
    private val shopsService: ShopsService,
    private val userSession: UserSession,
) : ViewModel() {

    sealed interface State {
        data object Loading : State
        data class Loaded(
            val model: ShopProfileModel,
            val sections: List<AboutSection>,
            val contact: AboutSection.ContactSection?,
        ) : State
        data class Error(val throwable: Throwable) : State
    }

    /**
     * Construction fails when the argument is missing; ShopFragment.newInstance puts it in the
     * fragment's arguments.
     */
    private val ownerId: String = requireNotNull(savedStateHandle[Constants.OWNER_ID])

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Starts false and changes only after a successful lookup or toggle, so a signed-out user or a
     * failed lookup counts as not observing.
     */
    private var observed = false

    /**
     * Events sent while the fragment is stopped wait in the buffer until it collects again, and
     * each event goes to one collector only.
     */
    private val _observedEvents = Channel<ObservedEvent>(Channel.BUFFERED)

    /** How each observe or unobserve of the shop went. */
    val observedEvents: Flow<ObservedEvent> = _observedEvents.receiveAsFlow()

    init {
        load()
    }

    /** Observes the shop, or stops observing it; only a signed-in user can. */
    fun toggleObserved() {
        if (!userSession.isUserLoggedIn()) {
            _observedEvents.trySend(ObservedEvent.Error.LoginWall)
            return
        }
        // The direction is fixed before the request, from the flag as it stood at the click.
        val observe = !observed
        viewModelScope.launch {
            val event = runCatching { if (observe) shopsService.observeShop(ownerId) else shopsService.unobserveShop(ownerId) }
                .fold(
                    onSuccess = { response ->
                        if (response.isSuccessful) {
                            observed = observe
                            ObservedEvent.Success(observe)
                        } else {
                            // A 409 Conflict means the user already observes as many shops as
                            // allowed; any other failing code is a plain error.
                            ObservedEvent.Error.Generic(isLimitReached = response.code() == HttpURLConnection.HTTP_CONFLICT)
                        }
                    },
                    onFailure = { ObservedEvent.Error.Generic() },
                )
            _observedEvents.send(event)
        }
    }

    fun load() {
        _state.value = State.Loading
        viewModelScope.launch {
            if (userSession.isUserLoggedIn()) {
                // A failed lookup leaves the previous flag unchanged and does not stop the profile
                // from loading.
                runCatching { shopsService.getObserved(ownerId).observed }.onSuccess { observed = it }
            }
            // Contact example: an address with no url and no phones still gives a contact section,
            // while no address, no url and an empty phones list give null.
            _state.value = runCatching { shopRepository.getShopProfileModel(ownerId) }.fold(
                onSuccess = { model ->
                    val contact = AboutSection.ContactSection(model.address, model.url, model.phones)
                        .takeIf { model.address != null || model.url != null || model.phones.isNotEmpty() }
                    State.Loaded(
                        model = model,
                        sections = listOfNotNull(model.description?.let { AboutSection.AboutUsSection(it) }),
                        contact = contact,
                    )
                },
                onFailure = { State.Error(it) },
            )
        }
    }
}
