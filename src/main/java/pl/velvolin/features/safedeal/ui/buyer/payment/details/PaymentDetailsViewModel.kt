package pl.velvolin.features.safedeal.ui.buyer.payment.details

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pl.velvolin.features.safedeal.domain.model.Banner
import pl.velvolin.features.safedeal.domain.model.Transaction

/**
 * The buyer's payment step of a delivery order: the order as it stands, the legal text of the
 * promotion banner that goes with it, and whether the welcome campaign's terms apply.
 */
class PaymentDetailsViewModel(
    transaction: Transaction?,
    banner: Banner?,
    val showWelcomeCampaignLegal: Boolean = false,
) : ViewModel() {

    private val _transaction = MutableStateFlow(transaction)
    val transaction: StateFlow<Transaction?> = _transaction

    val imagePromoBanner: StateFlow<Banner.Legal?> = MutableStateFlow(banner?.legal)

    /** The order as the delivery service answers it after a change (a payment method, a donation). */
    fun update(transaction: Transaction) {
        _transaction.value = transaction
    }
}
