package com.norravia.searchsuggestion

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The search bar with its suggestions. The search picked or typed comes back to the caller as the
 * result's extras: the query under "query" and its category, if any, under "category_id".
 */
@AndroidEntryPoint
class SearchSuggestionActivity : Hilt_SearchSuggestionActivity() {

    private val viewModel: SearchSuggestionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.olx_searchsuggestion_activity)

        requireViewById<SearchView>(R.id.searchBar).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.onQueryChanged(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.onQuerySubmit(query)
                return true
            }
        })

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.search.collect { search ->
                    setResult(RESULT_OK, Intent().putExtras(search))
                    finish()
                }
            }
        }
    }
}
