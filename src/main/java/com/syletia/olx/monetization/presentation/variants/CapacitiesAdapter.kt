/*
 * Lists package sizes as text rows in a RecyclerView and marks the row equal to the selected size
 * as selected and bold. setData replaces the whole list and redraws every row. A click passes the
 * row's size, not its position, to the callback.
 */
package com.syletia.olx.monetization.presentation.variants

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norravia.ui.R as UiR

/** The package sizes (how many ads) of the chosen kind; the chosen one stands out. */
class CapacitiesAdapter(private val onCapacityClicked: (Int) -> Unit) : RecyclerView.Adapter<CapacitiesAdapter.Holder>() {

    private var capacities: List<Int> = emptyList()
    private var selected: Int? = null

    fun setData(capacities: List<Int>, selected: Int) {
        this.capacities = capacities
        this.selected = selected
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        // Horizontal padding is the olx_grid_16 dimension and vertical padding is half of it,
        // rounded down by integer division. For example, 33px gives 16px top and bottom.
        val padding = resources.getDimensionPixelSize(UiR.dimen.olx_grid_16)
        setPadding(padding, padding / 2, padding, padding / 2)
    })

    override fun getItemCount() = capacities.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val capacity = capacities[position]
        holder.text.text = holder.text.resources.getQuantityString(UiR.plurals.multipay_variants_capacity, capacity, capacity)
        holder.text.isSelected = capacity == selected
        holder.text.setTypeface(null, if (capacity == selected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        holder.text.setOnClickListener { onCapacityClicked(capacity) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
