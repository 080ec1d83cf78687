/*
 * Shows rejection reasons as single-choice radio buttons in a RecyclerView. A click sets
 * chosenReason, whose setter redraws the old and new rows and fires chosenReasonChanged. setData,
 * the BindableAdapter hook, replaces the whole list.
 */
package com.norravia.delivery.ro.dialog.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.norravia.databinding.BindableAdapter
import com.norravia.delivery.ro.impl.R

class RejectionReasonsAdapter :
    RecyclerView.Adapter<RejectionReasonsAdapter.ViewHolder>(),
    BindableAdapter<RejectionReasonsModel> {

    private var data: List<String> = emptyList()

    var chosenReason: String? = null
        set(value) {
            // Assigning the same value again does nothing, so neither a redraw nor the callback
            // happens.
            if (field != value) {

                // The previous row is redrawn so it unchecks. indexOfFirst returns -1 when that
                // reason is no longer in the data.
                field?.also { chosenItem ->
                    notifyItemChanged(data.indexOfFirst { it == chosenItem })
                }

                // Setting the value to null clears the selection without invoking the callback.
                value?.also { newChosenItem ->
                    notifyItemChanged(data.indexOfFirst { it == newChosenItem })
                    chosenReasonChanged?.invoke(newChosenItem)
                }

                field = value
            }
        }

    var chosenReasonChanged: ((String) -> Unit)? = null

    class ViewHolder(val item: RadioButton) : RecyclerView.ViewHolder(item)

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The checked state comes from chosenReason on every bind, so recycled views do not keep
        // stale checks.
        holder.item.isChecked = (chosenReason == item)
        holder.item.text = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.radioitem_rejection_reason, parent, false) as RadioButton

        val holder = ViewHolder(item)
        item.setOnClickListener {
            // The position is read when clicked. getOrNull drops the click when no valid position
            // is available.
            data.getOrNull(holder.adapterPosition)?.let { chosenReason = it }
        }

        return holder
    }

    override fun setData(data: RejectionReasonsModel?) {
        // A null model empties the list, while chosenReason keeps its value.
        this.data = data?.reasons ?: emptyList()
        notifyDataSetChanged()
    }
}
