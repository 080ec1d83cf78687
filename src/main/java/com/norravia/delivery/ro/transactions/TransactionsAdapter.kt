/*
 * Feeds a paged list of transaction rows into a RecyclerView, where each item pairs a Transaction
 * with a flag telling whether a conversation for it exists. The paging library diffs pages with
 * the comparator. onCreateViewHolder inflates a data-bound row, and onBindViewHolder passes each
 * loaded item, the isSales flag and the shared expiration config to VH.bind. Row clicks forward
 * the bound Transaction to the Callback.
 */
package com.norravia.delivery.ro.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norravia.delivery.ro.ExpirationConfig
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.ro.impl.databinding.DeliveryRoRowTransactionBinding
import kotlin.Pair

internal class TransactionsAdapter(
    private val callback: Callback,
    private val isSales: Boolean,
) : PagedListAdapter<Pair<Transaction, Boolean>, TransactionsAdapter.VH>(
    TRANSACTION_COMPARATOR
) {

    companion object {
        private val TRANSACTION_COMPARATOR =
            object : DiffUtil.ItemCallback<Pair<Transaction, Boolean>>() {
                override fun areContentsTheSame(
                    oldItem: Pair<Transaction, Boolean>,
                    newItem: Pair<Transaction, Boolean>,
                ): Boolean {
                    return oldItem == newItem
                }

                // Identity is the transaction id alone, so when a row's conversation flag flips
                // the row keeps its place and is only rebound, because areContentsTheSame then
                // sees unequal pairs.
                override fun areItemsTheSame(
                    oldItem: Pair<Transaction, Boolean>,
                    newItem: Pair<Transaction, Boolean>,
                ): Boolean {
                    return oldItem.first.id == newItem.first.id
                }
            }


    }

    private var expirationConfig: ExpirationConfig = ExpirationConfig()
    fun setExpirationConfig(expirationConfig: ExpirationConfig?) {
        // A null config keeps the current one. A new config redraws every row, since it belongs to
        // no item and diffing would never notice the change.
        if (expirationConfig == null) return
        this.expirationConfig = expirationConfig
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: VH, position: Int) {
        // With placeholders, getItem returns null for a position that has not loaded yet, and that
        // row is left unbound.
        getItem(position)?.let {
            holder.bind(it, isSales, expirationConfig)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemBinding = DeliveryRoRowTransactionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(itemBinding, callback)
    }

    internal class VH(
        private val itemBinding: DeliveryRoRowTransactionBinding,
        private val callback: Callback,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            transaction: Pair<Transaction, Boolean>,
            isSale: Boolean,
            expirationConfig: ExpirationConfig,
        ) {
            itemBinding.transaction = transaction.first
            itemBinding.conversationExists = transaction.second
            itemBinding.isSale = isSale

            // Listeners are set again on each bind, so a recycled holder never reports clicks for
            // its previous item.
            itemBinding.setOnWaybillClickedListener {
                callback.onDeliveryNumberClick(it)
            }

            itemBinding.setOnChatClickedListener {
                callback.onChatClick(it, itemBinding.conversationExists)
            }

            itemBinding.setOnConfirmClickedListener {
                callback.onConfirmClick(it)
            }

            itemBinding.setOnRejectClickedListener {
                callback.onRejectClick(it)
            }

            itemBinding.setOnItemTitleClickedListener { transaction ->
                callback.onItemTitleClick(transaction, itemBinding.conversationExists)
            }

            itemBinding.setOnItemBackgroundClick {
                callback.onItemBackgroundClick(it)
            }

            itemBinding.expirationConfig = expirationConfig
            // Applies the bound values now instead of on the next frame, so a recycled row never
            // briefly shows its old item.
            itemBinding.executePendingBindings()
        }
    }

    /**
     * Every handler gets the tapped row's Transaction. The chat and title handlers also get the
     * conversation flag, read from the binding at click time, which is why it is nullable.
     */
    interface Callback {
        fun onChatClick(transaction: Transaction, conversationExists: Boolean?)
        fun onConfirmClick(transaction: Transaction)
        fun onRejectClick(transaction: Transaction)
        fun onItemTitleClick(transaction: Transaction, conversationExists: Boolean?)
        fun onItemBackgroundClick(transaction: Transaction)
        fun onDeliveryNumberClick(transaction: Transaction)
    }
}
