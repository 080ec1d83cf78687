/*
 * Holds one order's acceptance by the seller. load fetches the order and the seller, sets the
 * payout card, and then publishes the seller through userModel, which the screen waits for.
 * confirmTransaction sends the acceptance with the chosen card. Results and requests for the
 * contact dialog go out as one-off values on events. events has no replay, so an event emitted
 * while nothing collects is lost.
 */
package pl.velvolin.features.safedeal.ui.seller.accept

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pl.norravia.cee.R
import pl.velvolin.features.safedeal.data.api.transaction.CardPost
import pl.velvolin.features.safedeal.data.api.user.mapToUserModel
import pl.velvolin.features.safedeal.domain.model.CardModel
import pl.velvolin.features.safedeal.domain.model.Transaction
import pl.velvolin.features.safedeal.domain.model.UserModel
import pl.velvolin.features.safedeal.domain.service.DeliveryService
import pl.velvolin.helpers.managers.UserNameProvider

/**
 * The seller's acceptance of an order: the order and the seller (with the saved cards) as the
 * delivery service has them, the card that the payout goes to, and the acceptance itself.
 */
@HiltViewModel
class TransactionAcceptViewModel @Inject constructor(
    private val service: DeliveryService,
    private val userNameProvider: UserNameProvider,
) : ViewModel() {

    /**
     * One-off messages for the screen; Failed carries a string resource id, not text.
     */
    sealed interface Event {
        data class Accepted(val transaction: Transaction) : Event
        data class Failed(@StringRes val message: Int) : Event
        data class ShowContact(val user: UserModel) : Event
    }

    /**
     * Set by load before userModel changes; it can be read from outside but only set in this
     * class.
     */
    var transaction: Transaction? = null
        private set

    private val _userModel = MutableStateFlow<UserModel?>(null)
    val userModel: StateFlow<UserModel?> = _userModel

    /** The payout card: the one the order names already, else the seller's first saved card. */
    var selectedCard: CardModel? = null

    /**
     * Holds the seller passed by the last onSummaryEditCardClicked call, and stays null until the
     * first call.
     */
    private val _showSummaryCardDropdown = MutableStateFlow<UserModel?>(null)
    val showSummaryCardDropdown: Flow<UserModel?> = _showSummaryCardDropdown

    /**
     * One slot of extra buffer lets tryEmit succeed without suspending while a collector is still
     * handling one event.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val events: SharedFlow<Event> = _events

    fun load(transactionId: String) {
        // Once the seller is loaded, later calls, such as one from a recreated activity, do
        // nothing. After a failure the value stays null, so the next call tries again.
        if (_userModel.value != null) return
        viewModelScope.launch {
            runCatching {
                // The order and the seller are fetched one after the other. If either fails, or
                // nobody is signed in, the result is the same Failed event and every field keeps
                // its value.
                val order = service.loadTransaction(transactionId).transactionData
                order to service.loadSeller(requireNotNull(userNameProvider.numericUserId)).mapToUserModel()
            }.onSuccess { (order, seller) ->
                transaction = order
                // The card the order names wins. With no card on the order and saved cards [A, B],
                // the payout goes to A; with no saved cards either, it stays null. This and
                // transaction are set before the seller is published, so anything reacting to
                // userModel finds them already set.
                selectedCard = order.sellerCard ?: seller.cards.firstOrNull()
                _userModel.value = seller
            }.onFailure {
                _events.emit(Event.Failed(R.string.delivery_ua_transaction_not_loaded))
            }
        }
    }

    fun onSummaryEditCardClicked() {
        _showSummaryCardDropdown.value = _userModel.value
    }

    fun navigateToContact() {
        // Does nothing until the seller is loaded.
        _userModel.value?.let { _events.tryEmit(Event.ShowContact(it)) }
    }

    /** Accepts [transaction] with the payouts to [card]; without a card the seller is asked to choose one. */
    fun confirmTransaction(transaction: Transaction?, user: UserModel?, card: CardModel?) {
        // A missing order or user ends the call with no event, while a missing card sends a Failed
        // event asking the seller to choose one.
        if (transaction == null || user == null) return
        if (card == null) {
            _events.tryEmit(Event.Failed(R.string.delivery_ua_accept_no_card))
            return
        }
        viewModelScope.launch {
            // On success, Accepted carries the order the service returns, not the one passed in.
            runCatching { service.acceptTransaction(transaction.id, CardPost(card.id)).transactionData }
                .onSuccess { _events.emit(Event.Accepted(it)) }
                .onFailure { _events.emit(Event.Failed(R.string.delivery_ua_accept_failed)) }
        }
    }
}
