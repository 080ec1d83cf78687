/*
 * Loads an ad's delivery costs from AdCostsService and exposes them as formatted text. The state
 * starts Uninitialized and turns Loading as soon as loadPrices is called. It then becomes Success
 * with the formatted costs, or Failure if the request throws. Each amount is written with two
 * decimals and its currency in the device's locale.
 */
package com.norravia.ad.ui.widgets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.checkout.FormattedAdCosts
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AdDeliveryPricesViewModelImpl @Inject constructor(
    private val adCostsService: AdCostsService,
) : ViewModel(), AdDeliveryPricesViewModel {

    private val _formattedCostsState = MutableStateFlow<FormattedCostsState>(FormattedCostsState.Uninitialized)
    override val formattedCostsState: StateFlow<FormattedCostsState> = _formattedCostsState.asStateFlow()

    override fun loadPrices(adId: String) {
        _formattedCostsState.value = FormattedCostsState.Loading
        viewModelScope.launch {
            _formattedCostsState.value = runCatching { adCostsService.getCosts(adId).data }
                .fold(onSuccess = { FormattedCostsState.Success(it.format()) }, onFailure = { FormattedCostsState.Failure })
        }
    }

    /**
     * The fee is added to the item price, with a missing fee counted as 0, and the item's currency
     * is kept. For example, 123.45 PLN and 9.99 PLN give 133.44 PLN.
     */
    private fun AdCosts.format() = FormattedAdCosts(
        itemPrice = itemPrice.format(),
        serviceFee = serviceFee?.format(),
        totalPriceMinusDelivery = Money(itemPrice.value + (serviceFee?.value ?: 0.0), itemPrice.currency).format(),
        deliveryPrice = deliveryPrice?.let { FormattedAdCosts.DeliveryPrice(it.format()) },
    )

    /**
     * %.2f rounds half up, so 8.999 gives 9.00. The locale picks the decimal mark: a comma locale
     * gives 8,99 PLN.
     */
    private fun Money.format() = String.format(Locale.getDefault(), "%.2f %s", value, currency)
}
