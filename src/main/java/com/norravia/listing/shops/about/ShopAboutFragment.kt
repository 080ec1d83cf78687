/*
 * Shows a shop's about sections in a vertical list fed by the shop view model of the parent
 * fragment. With the parent as owner, both fragments share one view model instance, and
 * requireParentFragment throws if this fragment has no parent fragment.
 */
package com.norravia.listing.shops.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norravia.listing.shops.LegacyShopViewModel
import com.norravia.listing.shops.databinding.ShopsAboutFragmentBinding
import kotlinx.coroutines.launch

/** What the shop says about itself, from the shop that its page loaded. */
class ShopAboutFragment : Fragment() {

    private val shopViewModel by viewModels<LegacyShopViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShopsAboutFragmentBinding.inflate(inflater, container, false)
        val adapter = AboutSectionsAdapter(onShowMapClick = {}, onWebsiteClick = {}, onPhoneClick = {})
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Collection is tied to the view's lifecycle: it runs only while the view is at least
        // STARTED and restarts each time it returns there. States other than Loaded leave the last
        // submitted sections in place.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.state.collect { state ->
                    if (state is LegacyShopViewModel.State.Loaded) adapter.submit(state.sections)
                }
            }
        }
        return binding.root
    }
}
