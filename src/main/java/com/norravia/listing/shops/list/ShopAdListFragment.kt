/*
 * Shows the shop's ads in one RecyclerView, where a ConcatAdapter stacks a header row, an
 * empty-note row and the paged ads, all bound to the same LegacyShopAdListViewModel. The header's
 * search bar passes its text to the view model's search. The view model's ads flow feeds the
 * paging adapter, and its total count fills the header's counter. newInstance puts the owner id
 * into the arguments under Constants.OWNER_ID.
 */
package com.norravia.listing.shops.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norravia.actions.Actions
import com.norravia.listing.shops.databinding.ShopAdListBinding
import com.norravia.listing.shops.databinding.ShopAdListEmptyBinding
import com.norravia.listing.shops.databinding.ShopAdListHeaderBinding
import com.norravia.listing.shops.di.Constants
import com.norravia.ui.R as UiR
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The shop's ads: a search among them with how many there are, then the ads, or a note that
 * none match. A tap on an ad opens its page.
 */
@AndroidEntryPoint
class ShopAdListFragment : Hilt_ShopAdListFragment() {

    private val viewModel by viewModels<LegacyShopAdListViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShopAdListBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ads.layoutManager = LinearLayoutManager(requireContext())

        val header = ShopAdListHeaderBinding.inflate(inflater, binding.ads, false).apply {
            vm = viewModel
            searchBar.onSearch = viewModel::search
        }
        val empty = ShopAdListEmptyBinding.inflate(inflater, binding.ads, false).apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        val ads = ShopAdsAdapter { ad -> startActivity(Actions.singleAdOpen(requireContext(), ad.id, false)) }
        // The order of the adapters is the order of the rows: the header comes first, then the
        // empty note, then the ads.
        binding.ads.adapter = ConcatAdapter(SingleViewAdapter(header.root), SingleViewAdapter(empty.root), ads)

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view stops and starts them again
            // on the next start, so no update reaches a view that is not shown.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The ads are collected in a child coroutine because the count's collect below
                // never returns; without the launch, the first collect would block the second.
                launch { viewModel.ads.collect(ads::submitData) }
                viewModel.totalCount.collect { count ->
                    header.adsCount.text = resources.getQuantityString(UiR.plurals.x_ads_for_you, count, count)
                }
            }
        }
        return binding.root
    }

    /** One view of its own as a row of the list. */
    private class SingleViewAdapter(private val view: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 1
        /**
         * Each wrapped view's hash code serves as its view type, so the header row and the empty
         * row ask for different types.
         */
        override fun getItemViewType(position: Int) = view.hashCode()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(view) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    companion object {
        /**
         * The owner id travels in the arguments, which the fragment keeps when the system
         * recreates it.
         */
        fun newInstance(ownerId: String) = ShopAdListFragment().apply {
            arguments = bundleOf(Constants.OWNER_ID to ownerId)
        }
    }
}
