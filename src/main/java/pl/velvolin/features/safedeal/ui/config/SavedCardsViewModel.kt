/*
 * Loads the signed-in user's seller cards and buyer cards into one list when the view model is
 * created. It deletes a card on request and reloads the list after each successful delete. cards
 * stays null until the first load succeeds, and failures of both loading and deleting go to error.
 */
package pl.velvolin.features.safedeal.ui.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pl.velvolin.features.safedeal.domain.model.CardModel
import pl.velvolin.features.safedeal.domain.model.error.DeliveryErrorModel
import pl.velvolin.features.safedeal.domain.service.DeliveryService
import pl.velvolin.features.safedeal.domain.usecase.DeleteUserCardUseCase
import pl.velvolin.features.safedeal.extension.toDeliveryModelError
import pl.velvolin.helpers.managers.UserNameProvider

/** The cards that the signed-in user saved, for payouts as a seller and for payments as a buyer. */
@HiltViewModel
class SavedCardsViewModel @Inject constructor(
    private val service: DeliveryService,
    private val userNameProvider: UserNameProvider,
    private val deleteUserCard: DeleteUserCardUseCase,
) : ViewModel() {

    /**
     * Tags each card with the role it was loaded for, which the delete call needs back.
     */
    data class SavedCard(val card: CardModel, val isSeller: Boolean)

    private val _cards = MutableStateFlow<List<SavedCard>?>(null)
    val cards: StateFlow<List<SavedCard>?> = _cards

    val error = MutableStateFlow<DeliveryErrorModel?>(null)

    init {
        load()
    }

    /**
     * Seller cards come first, then buyer cards: seller [S1] and buyer [B1, B2] give [S1 seller,
     * B1 buyer, B2 buyer]. If either request fails, the list keeps its last value and only error
     * changes.
     */
    private fun load() = viewModelScope.launch {
        runCatching {
            val userId = userNameProvider.numericUserId
            service.loadSellerCards(userId).map { SavedCard(it, isSeller = true) } +
                service.loadBuyerCards(userId).map { SavedCard(it, isSeller = false) }
        }.onSuccess { _cards.value = it }.onFailure { error.value = it.toDeliveryModelError() }
    }

    fun delete(cardId: String, isSeller: Boolean) = viewModelScope.launch {
        // Clears the error left by an earlier attempt before this delete runs.
        error.value = null
        deleteUserCard(cardId, isSeller)
            .onSuccess { load() }
            .onFailure { error.value = it.toDeliveryModelError() }
    }
}
