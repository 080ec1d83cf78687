package pl.velvolin.features.safedeal.ui.buyer.experimentinstallments

import androidx.lifecycle.ViewModel
import com.norravia.common.data.openapi.Ad
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Paying for [ad] in installments: [price] (with the delivery) split over the months that the
 * buyer picks, each month paying its share and [monthlyInterest].
 */
class PayInInstallmentsViewModel(
    val ad: Ad,
    private val price: Int,
    val monthlyInterest: Int,
    months: Int = 2,
) : ViewModel() {

    private val _monthlyPayment = MutableStateFlow(monthlyPaymentFor(months))
    val monthlyPayment: StateFlow<Int> = _monthlyPayment

    fun selectMonths(months: Int) {
        _monthlyPayment.value = monthlyPaymentFor(months)
    }

    private fun monthlyPaymentFor(months: Int): Int = (price + months - 1) / months.coerceAtLeast(1) + monthlyInterest
}
