/*
 * Shows the shop's contact section in a list. It takes LegacyShopViewModel from the parent
 * fragment's store, so it uses the state the parent loaded instead of loading its own. While
 * started it submits the contact on each Loaded state and listens to ShopContactViewModel's
 * events, starting the map route when asked. Website and phone rows open the browser and the
 * dialer.
 */
package com.norravia.listing.shops.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norravia.listing.shops.LegacyShopViewModel
import com.norravia.listing.shops.databinding.ShopsAboutFragmentBinding
import com.norravia.listing.shops.ui.tabs.contact.ShopContactViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * How to reach the shop: its address with the way there on the map, its website, and its phones,
 * which open the dialer.
 */
@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {

    private val shopViewModel by viewModels<LegacyShopViewModel>({ requireParentFragment() })
    private val contactViewModel by viewModels<ShopContactViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShopsAboutFragmentBinding.inflate(inflater, container, false)
        // The map click passes the whole loaded profile, not the clicked section, and does nothing
        // until the state is Loaded.
        val adapter = AboutSectionsAdapter(
            onShowMapClick = {
                (shopViewModel.state.value as? LegacyShopViewModel.State.Loaded)?.model?.let(contactViewModel::onShowMapClick)
            },
            onWebsiteClick = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) },
            onPhoneClick = { startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null))) },
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A shop with no contact submits an empty list, so the list shows nothing.
                    shopViewModel.state.collect { state ->
                        if (state is LegacyShopViewModel.State.Loaded) adapter.submit(listOfNotNull(state.contact))
                    }
                }
                // ShowMap events are collected only while the view is started, because this
                // collection stops with it.
                contactViewModel.uiEvents.collect { event ->
                    when (event) {
                        is ShopContactViewModel.UiEvent.ShowMap ->
                            contactViewModel.mapRoutingDelegate.get().startRouteMapActivity(requireActivity(), event.mapObject)
                    }
                }
            }
        }
        return binding.root
    }
}
