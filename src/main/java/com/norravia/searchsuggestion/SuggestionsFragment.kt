/*
 * Shows the list by collecting the items of the activity-scoped ViewModel into a
 * SuggestionsAdapter while the view is started. Because activityViewModels is used, this is the
 * same instance the activity passes queries to, so typing in the search bar updates the list. The
 * empty container is visible exactly when the list is empty.
 */
package com.norravia.searchsuggestion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The list under the search bar: the suggestions for the query, or the recent searches. */
@AndroidEntryPoint
class SuggestionsFragment : Hilt_SuggestionsFragment(R.layout.suggestions_fragment) {

    private val viewModel: SearchSuggestionViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SuggestionsAdapter(viewModel::onSuggestionClick, viewModel::clearHistory)
        view.requireViewById<RecyclerView>(R.id.suggestions_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val emptyContainer = view.requireViewById<View>(R.id.emptyContainer)
        // Bound to viewLifecycleOwner, so collecting stops along with the view and starts again
        // for a recreated view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collect { items ->
                    adapter.items = items
                    emptyContainer.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
