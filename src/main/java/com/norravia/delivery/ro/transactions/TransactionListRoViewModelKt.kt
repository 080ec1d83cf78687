/*
 * Binds spinners to the status and courier filter lists in both directions. Each setter installs
 * an adapter, selects the bound value and calls the inverse listener when the user picks a
 * different item. Each inverse getter reads the spinner's selected item back into the binding.
 */
@file:JvmName("TransactionListRoViewModelKt")

package com.norravia.delivery.ro.transactions

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@InverseBindingAdapter(attribute = "selectedStatus")
internal fun getSelectedStatus(spinner: Spinner): TransactionListRoViewModel.FilterStatus? =
    spinner.selectedItem as TransactionListRoViewModel.FilterStatus

@InverseBindingAdapter(attribute = "selectedCourier")
internal fun getSelectedCourier(spinner: Spinner): TransactionListRoViewModel.FilterCourier? =
    spinner.selectedItem as TransactionListRoViewModel.FilterCourier

@BindingAdapter(requireAll = false, value = ["statuses", "selectedStatus", "selectedStatusAttrChanged"])
internal fun setStatuses(
    spinner: Spinner,
    statuses: List<TransactionListRoViewModel.FilterStatus>?,
    selectedStatus: TransactionListRoViewModel.FilterStatus?,
    listener: InverseBindingListener,
) {
    // A null list leaves the spinner as it is, including its current adapter, listener and
    // selection.
    statuses ?: return
    spinner.adapter = TransactionListRoViewModel.FilterStatusAdapter(spinner.context, statuses)
    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Compares the bound status's ordinal with the row id, so for example ordinal 2 and id
            // 2 stay quiet. This relies on the adapter's item ids matching ordinals.
            if (selectedStatus == null || selectedStatus.ordinal.toLong() != id) {
                listener.onChange()
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {}
    }
    // A status that is not in the list throws IllegalArgumentException instead of quietly leaving
    // another item selected.
    if (selectedStatus != null) {
        val position = statuses.indexOf(selectedStatus)
        require(position >= 0) { "Selected item is not in the list" }
        spinner.setSelection(position)
    }
}

@BindingAdapter(requireAll = false, value = ["couriers", "selectedCourier", "selectedCourierAttrChanged"])
internal fun setCouriers(
    spinner: Spinner,
    couriers: List<TransactionListRoViewModel.FilterCourier>?,
    selectedCourier: TransactionListRoViewModel.FilterCourier?,
    listener: InverseBindingListener,
) {
    couriers ?: return
    spinner.adapter = TransactionListRoViewModel.FilterCourierAdapter(spinner.context, couriers)
    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Uses the same ordinal-to-id check as the status spinner. A new listener is set on
            // every binding pass, so the captured selectedCourier is always the value from the
            // latest pass.
            if (selectedCourier == null || selectedCourier.ordinal.toLong() != id) {
                listener.onChange()
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {}
    }
    if (selectedCourier != null) {
        val position = couriers.indexOf(selectedCourier)
        require(position >= 0) { "Selected item is not in the list" }
        spinner.setSelection(position)
    }
}
