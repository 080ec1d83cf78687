/*
 * Binding adapter that gives a RecyclerView a PayoutMethodsAdapter built from the provider, the
 * current list of methods and the shared selection. It keeps the existing adapter when all three
 * inputs match, so repeated binding passes leave its state alone.
 */
@file:JvmName("PayoutMethodFragmentKt")

package com.norravia.delivery.ro.confirmation

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.norravia.delivery.ro.DeliveryProvider
import com.norravia.delivery.ro.PayoutMethod
import com.norravia.delivery.ro.widget.PayoutMethodsAdapter
import kotlinx.coroutines.flow.StateFlow

@BindingAdapter("deliveryProvider", "payoutMethods", "selectedPayoutMethod")
internal fun RecyclerView.setPayoutMethods(
    deliveryProvider: DeliveryProvider,
    payoutMethods: StateFlow<List<PayoutMethod>?>,
    selectedPayoutMethod: MutableLiveData<PayoutMethod>,
) {
    val oldAdapter = adapter
    if (oldAdapter !is PayoutMethodsAdapter ||
        oldAdapter.deliveryProvider != deliveryProvider ||
        oldAdapter.payoutMethods != (payoutMethods.value ?: emptyList<PayoutMethod>()) ||
        oldAdapter.selectedPayoutMethod != selectedPayoutMethod
    ) {
        // The list is read once from the flow, so later emissions reach the adapter only when the
        // binding runs again.
        adapter = PayoutMethodsAdapter(deliveryProvider, payoutMethods.value ?: emptyList(), selectedPayoutMethod)
    }
}
