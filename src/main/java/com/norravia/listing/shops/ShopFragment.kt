/*
 * Builds the shop screen, filled from LegacyShopViewModel's state: a pager of tabs from
 * ShopDetailsAdapter, a header and toolbar, and a call button. While the view is started it
 * collects the state, redrawing through show on each Loaded value. It also collects the observe
 * events, turning each into a snackbar or a login or limit screen. The initial tab from the
 * arguments is applied once, on the first Loaded state of a fresh fragment.
 */
package com.norravia.listing.shops

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.norravia.ad.phone.ContactDialogFragment
import com.norravia.common.util.IntentOpenHelper
import com.norravia.listing.shops.databinding.ShopFragmentBinding
import com.norravia.listing.actions.ListingActions
import com.norravia.listing.shops.di.Constants
import com.norravia.listing.shops.ui.ObservedEvent
import com.norravia.ui.R as UiR
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The shop of a business seller: its header and toolbar (to observe and share the shop) over the
 * tabs of its ads, its ratings (where the owner has a UUID), what it says about itself and its
 * contact, and the call button where it has phones.
 */
@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment() {

    private val viewModel by viewModels<LegacyShopViewModel>()

    private var initialTabShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShopFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val arguments = requireArguments()
        val adapter = ShopDetailsAdapter(
            ownerId = requireNotNull(arguments.getString(Constants.OWNER_ID)),
            ownerUUID = arguments.getString(Constants.OWNER_UUID),
            fragment = this,
        )
        binding.pager.adapter = adapter
        // Tab titles come from the adapter by position.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position -> tab.text = adapter.getTitle(position) }.attach()
        binding.toolbarSection.toolbar.inflateMenu(R.menu.menu_shop)
        binding.toolbarSection.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // A restored fragment keeps the pager's own saved page, so the argument's initial tab is
        // applied only on a fresh start.
        initialTabShown = savedInstanceState != null

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are collected in a child coroutine because collecting the state never
                // returns.
                launch { viewModel.observedEvents.collect { showObserved(binding.root, it) } }
                // Loading and Error states leave the view as it is.
                viewModel.state.collect { state -> if (state is LegacyShopViewModel.State.Loaded) show(binding, adapter, state) }
            }
        }
        return binding.root
    }

    private fun show(binding: ShopFragmentBinding, adapter: ShopDetailsAdapter, state: LegacyShopViewModel.State.Loaded) {
        val model = state.model
        binding.header.shopName = model.shopName
        // Example: a city and a region give "City, Region", only one of them gives that one alone,
        // and no address gives null.
        binding.header.shopStatus = model.address?.let { listOfNotNull(it.cityName, it.regionName).joinToString(", ") }
        binding.header.banner.isVisible = model.banner != null
        binding.header.banner.load(model.banner)
        binding.header.logo.isVisible = model.logo != null
        binding.header.logo.load(model.logo)
        binding.toolbarSection.shopName = model.shopName
        // The listener is set again on each Loaded state, so clicks use the latest model.
        // Returning true consumes every item click, including share when the shop has no url.
        binding.toolbarSection.toolbar.setOnMenuItemClickListener { item ->
            when {
                item.itemId == R.id.action_favorite -> viewModel.toggleObserved()
                item.itemId == R.id.action_share && model.url != null ->
                    startActivity(IntentOpenHelper.generateShareTextWithChooser(requireContext(), model.shopName, model.url))
            }
            true
        }
        adapter.updateDetails(state.sections)
        adapter.updateContact(state.contact)

        // A shop whose contact is chat only hides the call button even when it has phones.
        binding.callButtonContainer.isVisible = model.phones.isNotEmpty() && !model.hasChatOnlyContact
        binding.callButton.setOnClickListener {
            ContactDialogFragment.newInstance(ContactDialogFragment.Params(model.phones))
                .show(childFragmentManager, "ContactDialogFragment")
        }

        if (!initialTabShown) {
            initialTabShown = true
            // The position is looked up after the adapter got the sections and contact; a missing
            // argument leaves the pager where it is.
            @Suppress("DEPRECATION")
            val initialTab = requireArguments().getSerializable(Constants.INITIAL_TAB) as? ShopDetailsTabType
            initialTab?.let(adapter::findTabPosition)?.let { binding.pager.setCurrentItem(it, false) }
        }
    }

    private fun showObserved(root: View, event: ObservedEvent) {
        val message = when (event) {
            is ObservedEvent.Success -> if (event.isObserved) UiR.string.added_to_observed else UiR.string.removed_from_observed
            is ObservedEvent.Error.Generic -> if (event.isLimitReached) {
                // A 409 when observing opens the limit screen instead of showing a snackbar.
                startActivity(ListingActions.savedSearchesLimitOpen(requireContext()))
                return
            } else {
                UiR.string.error_default
            }
            ObservedEvent.Error.LoginWall -> {
                // A signed-out user is sent to log in, and no snackbar follows.
                startActivity(ListingActions.favoritesLogin(requireContext()))
                return
            }
        }
        Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The enum tab is stored as a Serializable and read back with getSerializable; ownerUUID
         * may be null.
         */
        fun newInstance(ownerId: String, ownerUUID: String?, initialTab: ShopDetailsTabType?) = ShopFragment().apply {
            arguments = bundleOf(
                Constants.OWNER_ID to ownerId,
                Constants.OWNER_UUID to ownerUUID,
                Constants.INITIAL_TAB to initialTab,
            )
        }
    }
}
