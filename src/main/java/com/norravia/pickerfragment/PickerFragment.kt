/*
 * Shows the items that a subclass loads through its view model in a list with a search field, and
 * lets the user pick one and proceed. The view model holds all state as LiveData: loaded items,
 * filter text, picked item, and loading and error flags. It derives the filtered list from items
 * and filter. The fragment binds views to that state in onCreateView and starts the load there.
 * Taps go through select, which stores the pick and may post a fragment result, and the adapter
 * then redraws to show the pick.
 */
package com.norravia.pickerfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norravia.pickerfragment.databinding.FragmentPickerBinding
import kotlinx.coroutines.launch

/**
 * A list of items to pick one from, with a search field that filters it: the picked item is
 * handed to [submit] when the user proceeds. Where [submit] is null the list only shows the items.
 */
abstract class PickerFragment<T> : Fragment() {

    /**
     * onCreateView, select and the adapter each read this property, so it must return one and the
     * same instance for them to share the filter and the pick.
     */
    abstract val pickerViewModel: ViewModel<T>

    @get:StringRes
    abstract val searchHint: Int

    /** The text above the list. */
    abstract val listLabel: String

    /**
     * Null makes the list read-only: select ignores taps and the button bar is hidden.
     */
    abstract val submit: ((T) -> Unit)?

    /** Where set, every change of the picked item is posted as a fragment result under this key. */
    open val fragmentResultSelectionChangedRequestKey: String? = null

    abstract fun textFor(item: T): String

    /** A second line of the item, where it has one. */
    open fun text2For(item: T): String? = null

    /** Loads the items once, and keeps the filter and the picked item. */
    abstract class ViewModel<T> : androidx.lifecycle.ViewModel() {
        /**
         * Null until the first successful load; load relies on that to avoid loading again.
         */
        private val items = MutableLiveData<List<T>>()
        val filter = MutableLiveData("")
        val selectedItem = MutableLiveData<T?>(null)
        val isLoading = MutableLiveData(false)
        val loadingHasIssues = MutableLiveData(false)

        /**
         * Recomputed whenever items or filter changes. Before the first load, items is null and
         * nothing is emitted, so the list stays blank and the empty state is not shown yet.
         */
        val filteredItems: LiveData<List<T>> = MediatorLiveData<List<T>>().apply {
            fun update() {
                items.value?.let { value = filterItems(it, filter.value.orEmpty()) }
            }
            addSource(items) { update() }
            addSource(filter) { update() }
        }

        /** The first list is the items, the second the item picked at the start, if any. */
        abstract suspend fun loadItems(): Pair<List<T>, T?>

        abstract fun filterItems(items: List<T>, filter: String): List<T>

        fun load() {
            // Returns early once items are loaded or while a load is running. Repeated
            // onCreateView calls, for example after rotation, therefore start at most one request.
            // After a failure, items is still null, so the next call retries.
            if (items.value != null || isLoading.value == true) return
            isLoading.value = true
            loadingHasIssues.value = false
            viewModelScope.launch {
                runCatching { loadItems() }
                    .onSuccess { (loaded, selected) ->
                        items.value = loaded
                        // A pick already made, for example one kept while the view was recreated,
                        // wins over the initial pick the loader returns.
                        if (selectedItem.value == null) selectedItem.value = selected
                    }
                    .onFailure { loadingHasIssues.value = true }
                // Cleared on success and failure alike, so the progress wheel hides either way.
                isLoading.value = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPickerBinding.inflate(inflater, container, false)
        // Ties the binding's LiveData expressions to the view's lifecycle rather than to the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = pickerViewModel
        val adapter = ItemsAdapter()

        binding.search.setHint(searchHint)
        // The saved filter goes into the field before the listener is attached, so restoring it
        // does not write the filter back.
        binding.search.setText(viewModel.filter.value)
        binding.search.doAfterTextChanged { viewModel.filter.value = it?.toString().orEmpty() }
        binding.label.text = listLabel
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.list.adapter = adapter
        binding.buttonBar.isVisible = submit != null
        binding.proceedBtn.setOnClickListener {
            // Does nothing when no item is picked; the observer below also disables the button in
            // that case.
            viewModel.selectedItem.value?.let { item -> submit?.invoke(item) }
        }

        viewModel.filteredItems.observe(viewLifecycleOwner) { items ->
            adapter.items = items
            // Shown when the filter matches nothing or the loader returned no items, e.g.
            // filtering three items down to none shows it.
            binding.emptyStateContainer.isVisible = items.isEmpty()
        }
        viewModel.selectedItem.observe(viewLifecycleOwner) { selected ->
            binding.proceedBtn.isEnabled = selected != null
            // Rebinds every row so that both the old and the new pick update their selected look.
            adapter.notifyDataSetChanged()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.progressWheel.isVisible = it }
        // Only a true value changes the views: the empty-state container gets the default error
        // text and is made visible.
        viewModel.loadingHasIssues.observe(viewLifecycleOwner) { hasIssues ->
            if (hasIssues) {
                binding.emptyStateContainer.setText(com.norravia.ui.R.string.error_default)
                binding.emptyStateContainer.isVisible = true
            }
        }
        // Called on every view creation; the guard in load keeps this to one request once items
        // are loaded.
        viewModel.load()
        return binding.root
    }

    private fun select(item: T) {
        // With no submit the list is for display only, so taps change nothing.
        if (submit == null) return
        pickerViewModel.selectedItem.value = item
        // The result bundle carries no data; it signals only that the pick changed.
        fragmentResultSelectionChangedRequestKey?.let { setFragmentResult(it, bundleOf()) }
    }

    inner class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.Holder>() {
        /**
         * Each new list rebinds every row at once, without comparing it to the old one.
         */
        var items: List<T> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val text1: TextView = view.findViewById(android.R.id.text1)
            /**
             * The item layout must contain views with the platform ids text1 and text2.
             */
            val text2: TextView = view.findViewById(android.R.id.text2)
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_picker_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.text1.text = textFor(item)
            val text2 = text2For(item)
            holder.text2.text = text2
            // Hidden when text2For returns null, so single-line items take no space for a second
            // line; an empty string still counts as a line.
            holder.text2.isVisible = text2 != null
            // Compared with ==, that is equals, so an item equal to the pick is highlighted even
            // in a newly filtered list.
            holder.itemView.isSelected = item == pickerViewModel.selectedItem.value
            holder.itemView.setOnClickListener { select(item) }
        }
    }
}
