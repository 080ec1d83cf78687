/*
 * Shows the ViewModel's items in a RecyclerView. Each item kind's layout resource id serves as its
 * view type, so onCreateViewHolder can inflate that id directly. Entry rows and the header's clear
 * button pass clicks to the two callbacks, which the fragment wires to the ViewModel.
 */
package com.norravia.searchsuggestion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norravia.searchsuggestion.SearchSuggestionViewModel.Item
import com.norravia.searchsuggestion.api.Suggestion

internal class SuggestionsAdapter(
    private val onSuggestionClick: (Suggestion) -> Unit,
    private val onClearHistoryClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Item> = emptyList()
        set(value) {
            field = value
            // Every new list redraws all rows; no diffing is done.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        Item.Header -> R.layout.suggestions_header
        Item.Divider -> R.layout.suggestions_divider
        is Item.Entry -> R.layout.list_item_search
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            Item.Header -> view.requireViewById<View>(R.id.clear_history).setOnClickListener { onClearHistoryClick() }
            Item.Divider -> Unit
            is Item.Entry -> {
                val suggestion = item.suggestion
                view.requireViewById<TextView>(R.id.text).text = suggestion.query
                // The category, where there is one, shows under the query.
                view.requireViewById<TextView>(R.id.subtext).apply {
                    text = suggestion.categoryName
                    // Visibility is set on every bind because holders are recycled; otherwise a
                    // row reused from one that had a category would keep its subtext showing.
                    visibility = if (suggestion.categoryName.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                view.setOnClickListener { onSuggestionClick(suggestion) }
            }
        }
    }
}
