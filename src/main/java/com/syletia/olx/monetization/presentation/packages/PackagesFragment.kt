/*
 * Shows the user's paid packages as a Compose screen. Once the view exists, the paid products are
 * fetched on the view's lifecycle scope and stored in two snapshot-state fields, and the
 * composition redraws when either field changes. The products are split into active and expired
 * sections of cards, and the tracker is told when a section is empty. Buying again or buying new
 * replaces the parent's content container with a VariantsFragment and adds that change to the back
 * stack, so back returns here and the new view fetches the list again.
 */
package com.syletia.olx.monetization.presentation.packages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.norravia.common.util.Tracker
import com.norravia.common.util.TrackingHelper
import com.norravia.common.util.TrackingHelperParameters
import com.norravia.design.core.compose.withOlxTheme
import com.syletia.olx.monetization.R
import com.syletia.olx.monetization.data.model.Description
import com.syletia.olx.monetization.data.repository.MonetizationApi
import com.syletia.olx.monetization.domain.model.Action
import com.syletia.olx.monetization.domain.model.PaidProduct
import com.syletia.olx.monetization.domain.model.PaidProducts
import com.syletia.olx.monetization.domain.usecase.safeIOCall
import com.syletia.olx.monetization.presentation.variants.DescriptionsDialogFragment
import com.syletia.olx.monetization.presentation.variants.VariantsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.tracker2.trackEmptyActivePackagesView
import pl.velvolin.tracker2.trackEmptyExpiredPackagesView
import com.norravia.ui.R as UiR

/** The user's paid packages, active and expired, with buying one again and buying a new one. */
@AndroidEntryPoint
class PackagesFragment : Hilt_PackagesFragment() {

    @Inject
    lateinit var api: MonetizationApi

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var trackingHelper: TrackingHelper

    @Inject
    lateinit var trackingHelperParameters: TrackingHelperParameters

    /**
     * Null until the first successful fetch; while it is null, only a possible error text is
     * drawn, with no sections and no buy button.
     */
    private var packages by mutableStateOf<PaidProducts?>(null)
    /**
     * Set only on a failed fetch, to the exception message or, when that is null, the generic
     * error string.
     */
    private var error by mutableStateOf<String?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            withOlxTheme {
                Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
                    error?.let { Text(it) }
                    packages?.let { paid ->
                        val (active, expired) = paid.products.partition { it.content.isActive }
                        Section(stringResource(UiR.string.multipay_packages_active), active, stringResource(UiR.string.multipay_packages_active_empty))
                        Section(stringResource(UiR.string.multipay_packages_expired), expired, stringResource(UiR.string.multipay_packages_expired_empty))
                        Button(onClick = ::buyNew, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                            Text(stringResource(UiR.string.multipay_packages_buy))
                        }
                    }
                }
            }
        }

    @Composable
    private fun Section(title: String, products: List<PaidProduct>, empty: String) {
        Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(vertical = 8.dp))
        // The empty text is drawn in place of cards only when the group has no products.
        if (products.isEmpty()) Text(empty)
        products.forEach { PackageCard(it) }
    }

    @Composable
    private fun PackageCard(product: PaidProduct) {
        val content = product.content
        // Remembered per card, so each card decides on its own whether to show the show-all
        // button; the flag starts false and is handed to ShowAllVisibilityListener, which receives
        // each layout result of the two-line category text below.
        val showAllVisible = remember { mutableStateOf(false) }
        Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Column(Modifier.padding(12.dp)) {
                Text(content.name, style = MaterialTheme.typography.titleSmall)
                Text(stringResource(UiR.string.multipay_packages_available, content.available, content.capacity))
                content.expiresAt?.let { Text(stringResource(UiR.string.multipay_packages_expires, it)) }
                content.daysLeft?.let { Text(stringResource(UiR.string.multipay_packages_days_left, it)) }
                // Categories are joined with commas and cut to two lines with an ellipsis; the
                // full list is reached through the show-all button, whose click action gets the
                // product, the tracking helper and showCategories.
                Text(
                    content.descriptions.joinToString(", ") { it.category },
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = ShowAllVisibilityListener(showAllVisible),
                )
                if (showAllVisible.value) {
                    TextButton(onClick = ShowAllClickAction(product, trackingHelper, ::showCategories)) {
                        Text(stringResource(UiR.string.multipay_packages_show_all))
                    }
                }
                // Only the first Rebuy action of the product is used; a product without one gets
                // no buy-again button.
                product.actions.filterIsInstance<Action.Rebuy>().firstOrNull()?.let { rebuy ->
                    TextButton(onClick = BuyAgainClickAction(::buyAgain, rebuy, product)) {
                        Text(stringResource(UiR.string.multipay_packages_buy_again))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(UiR.string.multipay_packages_title)
        // Runs on the view's lifecycle scope, so the fetch is cancelled when the view is destroyed
        // and runs again whenever a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            safeIOCall { api.getPaidProducts() }
                .onSuccess {
                    // The seller type is stored before any tracking or screen update.
                    UserManager.setSellerType(it.sellerType)
                    // The two checks are independent. With no products at all, none is active and
                    // all are vacuously active, so both empty-section events fire; with only
                    // active products, just the expired one fires.
                    if (it.products.none { p -> p.content.isActive }) tracker.event("empty_active_packages") { trackEmptyActivePackagesView(this) }
                    if (it.products.all { p -> p.content.isActive }) tracker.event("empty_expired_packages") { trackEmptyExpiredPackagesView(this) }
                    // Assigning the state last redraws the composition with the fetched list after
                    // the tracking calls.
                    packages = it
                }
                .onFailure { error = it.message ?: getString(UiR.string.multipay_error) }
        }
    }

    /**
     * Opens the category list of one package in a dialog on the parent fragment manager, titled
     * with the variants' category string.
     */
    private fun showCategories(descriptions: List<Description>) {
        DescriptionsDialogFragment.newInstance(getString(UiR.string.multipay_variants_categories), descriptions)
            .show(parentFragmentManager, "descriptions_dialog")
    }

    private fun buyAgain(packetId: String, megaPackageId: String, zoneId: String, isActive: Boolean) {
        // The touch point is written into the injected parameters before the tracking call that
        // takes them, so an active package reports buy_again_active and an expired one
        // buy_again_expired.
        trackingHelperParameters.originalTouchPointButton = if (isActive) "buy_again_active" else "buy_again_expired"
        trackingHelper.trackBuyPackageIndexBuyAgain(trackingHelperParameters)
        // The variants screen always gets buy_again as its own touch point, whatever the package
        // state.
        open(VariantsFragment.newInstance(packetId, zoneId = zoneId, megaPackageId = megaPackageId, touchPointButton = "buy_again"))
    }

    /**
     * Bound to the button below both sections, which is drawn only after a successful fetch.
     */
    private fun buyNew() = open(VariantsFragment.newInstance(packetIds = emptyList(), touchPointButton = "buy_package"))

    private fun open(fragment: VariantsFragment) {
        // Replaces whatever sits in the parent's R.id.content container and adds the change to the
        // back stack under no name, so back pops to this list.
        parentFragmentManager.beginTransaction().replace(R.id.content, fragment).addToBackStack(null).commit()
    }
}
