/*
 * Shows a fixed list of payout methods in a RecyclerView, with one data-bound item per method.
 * Every item binding receives the same provider and the same MutableLiveData holding the
 * selection. Each item also gets a click callback that writes the clicked method into that
 * LiveData, so every item observing it can reflect the current choice. Binding a position only
 * swaps the item's payoutMethod variable.
 */
package com.norravia.delivery.ro.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.norravia.delivery.ro.DeliveryProvider
import com.norravia.delivery.ro.PayoutMethod
import com.norravia.delivery.ro.impl.databinding.FragmentPayoutMethodItemBinding

internal class PayoutMethodsAdapter(
    val deliveryProvider: DeliveryProvider?,
    val payoutMethods: List<PayoutMethod>,
    val selectedPayoutMethod: MutableLiveData<PayoutMethod>,
) : RecyclerView.Adapter<PayoutMethodsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = payoutMethods.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        holder.binding.apply {
            payoutMethod = payoutMethods[position]
            // Applies the new method to the views right away instead of on the next frame, so a
            // recycled holder does not briefly show the previous method.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewHolder(
        FragmentPayoutMethodItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).apply {
            this.deliveryProvider = this@PayoutMethodsAdapter.deliveryProvider
            payoutMethod = PayoutMethod.values().first()
            // A click writes through setValue, which must run on the main thread; click callbacks
            // are delivered there.
            onPayoutMethodClicked = this@PayoutMethodsAdapter.selectedPayoutMethod::setValue
            selectedPayoutMethod = this@PayoutMethodsAdapter.selectedPayoutMethod
            // Without a lifecycle owner, data binding does not observe LiveData variables. If no
            // owner is set on the view tree this is null, and the item will not refresh when the
            // selection changes.
            lifecycleOwner = parent.findViewTreeLifecycleOwner()
        },
    )

    internal class ViewHolder(val binding: FragmentPayoutMethodItemBinding) : RecyclerView.ViewHolder(binding.root)
}
