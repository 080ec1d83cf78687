/*
 * Shows a package's variants for purchase: it draws the view model's uiState and acts on its
 * one-shot uiEvents by opening the pay, promotion, descriptions or zone-change screens. A Success
 * state is drawn in fixed steps: capacity list, type selector, variant card, suggestion card, then
 * the choose button. User actions go back to the view model, which answers with a new state or an
 * event. The injected trackingHelperParameters is one mutable object that render steps and clicks
 * fill (product, zone, prices) and that later tracking calls read, so what gets tracked depends on
 * the order in which those writes happen.
 */
package com.syletia.olx.monetization.presentation.variants

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.common.extensions.viewBinding
import com.norravia.common.util.TrackingHelper
import com.norravia.common.util.TrackingHelperParameters
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.ui.common.SpaceItemDecoration
import com.syletia.olx.monetization.R
import com.syletia.olx.monetization.data.model.NetworkException
import com.syletia.olx.monetization.data.model.VariantType
import com.syletia.olx.monetization.databinding.VariantsFragmentBinding
import com.syletia.olx.monetization.domain.model.Variant
import com.syletia.olx.monetization.domain.model.toAdMetadataTrackingModel
import com.syletia.olx.monetization.presentation.common.setTextOrHide
import com.syletia.olx.monetization.presentation.common.setUp
import com.syletia.olx.monetization.presentation.common.showErrorSnackbar
import com.syletia.olx.monetization.presentation.common.showUpdateRequiredAlert
import com.syletia.olx.monetization.presentation.common.TitleDelegate
import com.syletia.olx.monetization.presentation.pricings.PayFragment
import com.syletia.olx.monetization.presentation.promote.VasesFragment
import com.syletia.olx.monetization.presentation.variants.compose.CategoriesTags
import com.syletia.olx.monetization.presentation.variants.compose.DescriptionsFragment
import com.syletia.olx.monetization.presentation.zones.ChangeZoneFragment
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import com.norravia.ui.R as UiR

/**
 * Hilt injects the lateinit fields below before onViewCreated, so the render and tracking code can
 * use them from there on.
 */
@AndroidEntryPoint
@Suppress("TooManyFunctions")
class VariantsFragment : Hilt_VariantsFragment(R.layout.variants_fragment) {

    private val binding: VariantsFragmentBinding by viewBinding(VariantsFragmentBinding::bind)

    /**
     * Both flows collected in onViewCreated come from this view model, and every user action in
     * this fragment is sent back to it.
     */
    internal val viewModel: VariantsViewModel by viewModels()

    private var title by TitleDelegate()

    @Inject
    lateinit var locale: Locale

    @Inject
    lateinit var trackingHelper: TrackingHelper

    /**
     * Shared, mutable tracking state: the render methods and click handlers write fields here, and
     * every trackingHelper call reads it as it stands at that moment.
     */
    @Inject
    lateinit var trackingHelperParameters: TrackingHelperParameters

    /**
     * Maps a radio button id back to a VariantType, the reverse of toId for the three selectable
     * types; any other id, including -1 for a cleared group, throws IllegalStateException.
     */
    private fun VariantType.Companion.fromId(@IdRes id: Int) = when (id) {
        R.id.businessType -> VariantType.BUSINESS
        R.id.premiumType -> VariantType.PREMIUM
        R.id.megaType -> VariantType.MEGA
        else -> error("Unsupported resId")
    }

    /**
     * Every navigation branch commits on parentFragmentManager with addToBackStack(null), so Back
     * undoes the transaction and this screen returns.
     */
    private fun onEvent(event: VariantsViewModel.UiEvent) {
        when (event) {
            is VariantsViewModel.UiEvent.GoToPay -> {
                // Sets the zone fields before the purchase-start event is sent; the price sent is
                // selectedVariantPrice, which the choose button's click handler stored.
                trackPacketPurchaseStart(event.zoneId, event.zoneLabel)
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.content,
                        PayFragment.newInstance(
                            listOf(event.variantId),
                            zoneId = event.zoneId,
                            vasFlow = trackingHelperParameters.vasFlow
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            }

            is VariantsViewModel.UiEvent.GoToVases -> {
                // This screen is removed explicitly because replace only clears composableContent;
                // the back stack entry restores it when the user goes back.
                trackListingFeeSelected(event.adId, event.zoneId, event.zoneLabel)
                parentFragmentManager.beginTransaction()
                    .remove(this)
                    .replace(
                        R.id.composableContent,
                        VasesFragment.newInstance(
                            event.adId,
                            event.zoneId,
                            event.variantId,
                            true,
                        vasFlow = trackingHelperParameters.vasFlow
                    )
                )
                .addToBackStack(null)
                .commit()
            }

            is VariantsViewModel.UiEvent.ShowCategoriesForVariant -> {
                // The packet and zone are written into the shared parameters first, because the
                // category-list tracking call on the next line reads them from there.
                trackingHelperParameters.apply {
                    packetId = event.variantId
                    zoneId = event.zoneId
                    zoneLabel = event.zoneLabel
                }
                trackingHelper.trackPackageCategoryListShow(trackingHelperParameters)
                // When category tags are enabled, the descriptions open as a full-screen fragment;
                // otherwise they open in a dialog over this screen.
                if (viewModel.categoryTagsVisible) {
                    parentFragmentManager.beginTransaction()
                        .remove(this)
                        .replace(
                            R.id.composableContent,
                            DescriptionsFragment.newInstance(event.packetName, event.descriptions)
                        )
                        .addToBackStack(null)
                        .commit()
                } else {
                    DescriptionsDialogFragment.newInstance(event.packetName, event.descriptions)
                        .show(parentFragmentManager, DIALOG_DESCRIPTIONS_TAG)
                }
            }

            is VariantsViewModel.UiEvent.GoToZoneChange -> {
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.content,
                        ChangeZoneFragment.newInstance(event.packetId, event.adId, event.megaPacketId, event.zoneId, event.zoneLabel)
                    )
                    .addToBackStack(null)
                    .commit()
                // Tracked after the commit is scheduled; the event carries whatever product and
                // zone the last renderVariant stored.
                trackingHelper.trackBuyPackageRegionChangeClick(trackingHelperParameters)
            }
        }
    }

    private fun render(state: VariantsViewModel.UiState) {
        when (state) {
            is VariantsViewModel.UiState.Loading -> {
                // While loading, the content stays hidden, so stale variant data is never shown
                // next to the spinner.
                binding.loading.isVisible = true
                binding.content.isVisible = false
            }
            is VariantsViewModel.UiState.Success -> {
                binding.loading.isVisible = false
                binding.content.isVisible = true

                binding.adTitle.setTextOrHide(state.adMetadata?.adTitle)

                // Runs before the sub-renders below, so renderVariant reads
                // viewModel.categoryTagsVisible after this check.
                viewModel.checkCategoryTagsVisibility()

                renderCapacities(state)
                renderTypeSelector(state)
                renderVariant(state)
                renderSuggestion(state)
                renderCta(state)
            }
            is VariantsViewModel.UiState.Error -> {
                // The content's visibility is left as it was, so an error after a successful load
                // keeps the last variant on screen under the alert or snackbar.
                binding.loading.isVisible = false
                // UnprocessableEntity is treated as a client too old for the API and gets the
                // update alert; every other error gets a snackbar.
                if (state.error is NetworkException.UnprocessableEntity) {
                    showUpdateRequiredAlert()
                } else {
                    showErrorSnackbar(state.error)
                }
            }
        }
    }

    /**
     * The adapter is built once in onViewCreated; each render only pushes the list and the current
     * selection into it.
     */
    private fun renderCapacities(state: VariantsViewModel.UiState.Success) {
        (binding.capacitiesList.adapter as CapacitiesAdapter).setData(state.capacities, state.capacity)
        // scroll the selected capacity into view when it isn't fully visible
        val layoutManager = binding.capacitiesList.layoutManager as LinearLayoutManager
        // indexOf returns -1 when state.capacity is not in state.capacities.
        val newIndex = state.capacities.indexOf(state.capacity)
        // Both finders return -1 (no position) when nothing is fully visible yet, for example
        // before the first layout; then a newIndex of 2 is above lastIndex -1 and the list
        // scrolls.
        val firstIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastIndex = layoutManager.findLastCompletelyVisibleItemPosition()
        // Example: items 0 to 3 are fully visible and newIndex is 5, so 5 > 3 and the list
        // scrolls; with newIndex 2 nothing moves.
        if (firstIndex > newIndex || newIndex > lastIndex) {
            layoutManager.scrollToPosition(newIndex)
        }
    }

    private fun renderCta(state: VariantsViewModel.UiState.Success) {
        val variant = state.variant
        binding.durationLabel.setTextOrHide(
            variant?.adsDuration?.let {
                getString(UiR.string.multipay_ads_duration, it)
            }
        )
        // Same order as the variant card: take-rate price, then discounted, then regular price;
        // with no variant the price is null, so the button is disabled and shows the fallback
        // text.
        val price = variant?.takeRatePrice ?: variant?.discountedPrice ?: variant?.price
        binding.chooseCta.apply {
            isEnabled = price != null
            text = price?.let { getString(UiR.string.multipay_choose_button, it) }
                ?: getString(UiR.string.multipay_variants_choose_cta_disabled)
            // The listener is replaced on every render, so a click always uses the state it was
            // drawn from.
            setOnClickListener {
                // The product key follows the checked radio button; with no button checked it is
                // null, and features.product keeps its earlier value.
                val product = when (binding.variantTypeSelector.checkedRadioButtonId) {
                    R.id.businessType -> "package_basic"
                    R.id.premiumType -> "package_premium"
                    R.id.megaType -> "megapackage"
                    else -> null
                }

                product?.let {
                    // The third element is true only when the variant has a discount id.
                    trackingHelperParameters.features.product = Triple(
                        it,
                        "nnl",
                        state.variant?.discountId != null
                    )
                }
                trackingHelperParameters.apply {
                    productId = state.variant?.id
                    // Take rate counts as visible if the seller flag is set or the variant has a
                    // non-empty take-rate price.
                    takeRateVisible = sellerTakeRateVisible || !state.variant?.takeRatePrice.isNullOrEmpty()
                    priceBeforeDiscount = state.variant?.priceRaw
                    discountIds = setOfNotNull(state.variant?.discountId).toMutableSet()
                    discountValues = setOfNotNull(state.variant?.discountPercentageRaw).toMutableSet()
                    adMetadata = state.adMetadata?.toAdMetadataTrackingModel()
                    // Uses the same order as the displayed price but with raw values, falling back
                    // to zero; trackPacketPurchaseStart and trackListingFeeSelected later send
                    // this value as a string.
                    selectedVariantPrice = state.variant?.takeRatePriceRaw
                        ?: state.variant?.discountedPriceRaw
                        ?: state.variant?.priceRaw
                        ?: BigDecimal.ZERO
                }
                // Called last, so the tracking fields are already filled when the view model's
                // reaction triggers an event such as GoToPay.
                viewModel.onChooseClicked()
            }
        }
    }

    /**
     * The card is hidden when there is no suggestion; its texts and listener are set only when one
     * exists.
     */
    private fun renderSuggestion(state: VariantsViewModel.UiState.Success) {
        binding.suggestionCard.isVisible = state.suggestedVariant != null
        state.suggestedVariant?.let { suggestion ->
            binding.suggestionTitle.text =
                getString(UiR.string.multipay_variants_suggestion_title, suggestion.capacity)
            binding.suggestionSubtitle.text = getString(
                UiR.string.multipay_variants_suggestion_subtitle,
                suggestion.availableCapacities.joinToString(", ")
            )
            binding.suggestionCta.apply {
                text = getString(UiR.string.multipay_variants_suggestion_cta, suggestion.ctaCapacity)
                setOnClickListener {
                    // Switching capacity goes through the view model, which emits a new state;
                    // that state redraws the list and moves the selection.
                    viewModel.onCapacityChanged(suggestion.ctaCapacity)
                }
            }
        }
    }

    private fun renderTypeSelector(state: VariantsViewModel.UiState.Success) {
        binding.businessType.isVisible = state.isTypeBusinessShown
        binding.premiumType.isVisible = state.isTypePremiumShown
        binding.megaType.isVisible = state.isTypeMegaShown

        binding.variantTypeSelector.apply {
            // Counts the types that are shown; with one type only (for example just premium, count
            // 1) the whole group is hidden, because there is nothing to choose between.
            val shown = listOf(state.isTypeBusinessShown, state.isTypePremiumShown, state.isTypeMegaShown)
                .count { it }
            isVisible = shown > 1

            // toId throws for SELLER_TAKE_RATE and MIDDLE, so state.type must be business, premium
            // or mega here; RadioGroup.check does nothing when the id is already checked.
            check(state.type.toId())
            setOnCheckedChangeListener { _, id ->
                viewModel.onTypeChanged(VariantType.fromId(id))
            }
        }
    }

    @Suppress("LongMethod")
    private fun renderVariant(state: VariantsViewModel.UiState.Success) {
        // With no variant the whole card is hidden and nothing in the apply block runs, including
        // the tracking calls at its end.
        binding.variantCard.variantCard.isVisible = state.variant != null
        state.variant?.apply {
            // Inside this apply block, id, zone and the price fields belong to the variant; the
            // product and zone are stored for the tracking calls below and for later navigation
            // events.
            trackingHelperParameters.apply {
                productId = id
                zoneId = zone?.id
                zoneLabel = zone?.label
                adMetadata = state.adMetadata?.toAdMetadataTrackingModel()
            }
            // Reset on every render; only setUpDiscount may show the lowest-price label again, so
            // it never remains from an earlier discounted variant.
            binding.variantCard.variantHistoricallyLowestPrice.isVisible = false
            // A take-rate price wins over a discount even when both are present; with neither, the
            // plain price is shown and both extra labels are hidden.
            if (takeRatePrice != null) {
                setUpTakeRate(this)
            } else if (discountedPrice != null) {
                setUpDiscount(this)
            } else {
                binding.variantCard.variantPrice.text = price
                binding.variantCard.variantOriginalPrice.isVisible = false
                binding.variantCard.variantTakeRate.variantTakeRate.isVisible = false
            }
            // The percent badge follows the same priority: the take-rate percentage, then the
            // discount percentage, hidden when both are null.
            binding.variantCard.variantDiscountPercent.setTextOrHide(takeRatePercentage ?: discountPercentage)

            // The discounted unit price is preferred over the regular one.
            val unitPriceValue = priceUnitDiscounted ?: priceUnit
            val unitPrice = getString(UiR.string.multipay_variants_unit_price, unitPriceValue)
            // bold the price value inside the unit price label
            val unitPriceText = SpannableStringBuilder(unitPrice).apply {
                // indexOf finds the first occurrence of the value inside the formatted label.
                // Example: a 20-character label holding a 6-character value at index 14 gets bold
                // over 14 to 20.
                val start = unitPrice.indexOf(unitPriceValue)
                setSpan(StyleSpan(Typeface.BOLD), start, start + unitPriceValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.variantCard.variantUnitPrice.setTextOrHide(unitPriceText)

            // In tag mode the Compose tags replace the classic underlined link; both paths lead to
            // onCategoriesClicked.
            if (viewModel.categoryTagsVisible) {
                binding.variantCard.variantFeaturesInfo.isVisible = false
                binding.variantCard.variantCategories.isVisible = false
                binding.variantCard.composeVariantFeaturesInfo.isVisible = true
                descriptions?.let {
                    // Sets the Compose content again on each render, so the tags follow the
                    // current variant's descriptions.
                    binding.variantCard.composeVariantCategories.withOlxTheme {
                        CategoriesTags(locale = locale, descriptions = it) {
                            viewModel.onCategoriesClicked()
                        }
                    }
                }
            } else {
                binding.variantCard.variantCategories.apply {
                    // OR-ing the flag is idempotent, so repeated renders keep the underline
                    // without turning it off.
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    setOnClickListener {
                        viewModel.onCategoriesClicked()
                    }
                }
                binding.variantCard.variantFeaturesInfo.isVisible = true
                binding.variantCard.variantCategories.isVisible = true
                binding.variantCard.composeVariantFeaturesInfo.isVisible = false
            }

            binding.variantCard.variantZone.apply {
                // The zone link is shown only when the state allows it, but its text and listener
                // are set either way.
                isVisible = state.showZone
                text = getString(UiR.string.monetization_change_template, zone?.label)
                paintFlags = binding.variantCard.variantZone.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                setOnClickListener { viewModel.onZoneChangeClicked() }
            }

            // The callback tracks the first packet-info tooltip, using the same take-rate
            // visibility rule as the choose button.
            renderVariantFeatures(parentFragmentManager, binding.variantCard, layoutInflater) {
                trackingHelper.trackTooltipPacketInfo1Event(
                    parameters = trackingHelperParameters,
                    adId = viewModel.adId?.toString(),
                    takeRateVisible = trackingHelperParameters.sellerTakeRateVisible
                        || !takeRatePrice.isNullOrEmpty()
                    )
            }
            // Runs on every Success render that has a variant, so any state change, such as a new
            // capacity or type, is tracked again as a selection.
            trackingHelper.trackVariantSelection(
                parameters = trackingHelperParameters,
                adId = viewModel.adId?.toString(),
                takeRateVisible = trackingHelperParameters.sellerTakeRateVisible
                    || !state.variant?.takeRatePrice.isNullOrEmpty(),
                discount = !state.variant?.discountId.isNullOrEmpty()
            )
            // The impression price ignores the take-rate price: it is the raw discounted price, or
            // the raw regular price when there is no discount.
            trackingHelper.trackPriceImpression(
                trackingHelperParameters,
                variantId = id,
                priceAfterDiscount = discountedPriceRaw ?: priceRaw,
                discountId = discountId
            )
        }
    }

    /**
     * The discounted price becomes the main price, and the regular price is shown struck through
     * beside it.
     */
    private fun setUpDiscount(variant: Variant) {
        binding.variantCard.variantPrice.text = variant.discountedPrice
        binding.variantCard.variantOriginalPrice.text = buildSpannedString {
            inSpans(StrikethroughSpan()) {
                append(variant.price)
            }
        }
        binding.variantCard.variantOriginalPrice.isVisible = true
        binding.variantCard.variantTakeRate.variantTakeRate.isVisible = false
        // The lowest-price note appears only when the variant provides one, and only in this
        // discount path.
        binding.variantCard.variantHistoricallyLowestPrice.setTextOrHide(
            variant.historicallyLowestPrice?.let {
                getString(
                    UiR.string.multipay_variants_historically_lowest_price, it
                )
            }
        )
    }

    /**
     * Like setUpDiscount but with the take-rate price as the main price; the take-rate block gets
     * a callback that tracks its tooltip.
     */
    private fun setUpTakeRate(variant: Variant) {
        binding.variantCard.variantPrice.text = variant.takeRatePrice
        binding.variantCard.variantOriginalPrice.text = buildSpannedString {
            inSpans(StrikethroughSpan()) {
                append(variant.price)
            }
        }
        binding.variantCard.variantTakeRate.setUp(variant) {
            trackingHelper.trackTooltipTakeRate(
                trackingHelperParameters,
                viewModel.adId?.toString()
            )
        }
        binding.variantCard.variantOriginalPrice.isVisible = true
        binding.variantCard.variantTakeRate.variantTakeRate.isVisible = true
    }

    /**
     * The reverse of fromId; the two types that are not selectable throw IllegalArgumentException,
     * so render must never receive them as state.type.
     */
    private fun VariantType.toId() = when (this) {
        VariantType.BUSINESS -> R.id.businessType
        VariantType.PREMIUM -> R.id.premiumType
        VariantType.MEGA -> R.id.megaType
        VariantType.SELLER_TAKE_RATE -> throw IllegalArgumentException("STR should not be used here")
        VariantType.MIDDLE -> throw IllegalArgumentException("MIDDLE should not be used here")
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so after returning from the back stack later events carry this
        // screen's name again.
        trackingHelperParameters.apply {
            screenName = "package_detail"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = getString(UiR.string.multipay_variants_title)

        binding.capacitiesList.apply {
            // A horizontal list; the adapter passes capacity taps straight to onCapacityChanged.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration(horizontalSpace = resources.getDimensionPixelSize(UiR.dimen.olx_grid_16)))
            adapter = CapacitiesAdapter(viewModel::onCapacityChanged)

        }
        // Hidden until the first Success state makes it visible.
        binding.content.isVisible = false

        // The bundles page view is tracked only when there is no ad id, and on every view
        // creation, including the return from the back stack.
        if (viewModel.adId == null) {
            trackingHelper.trackBundlesPacketPageview(
                trackingHelperParameters, viewModel.touchPointButton
            )
        }

        // Both collections are tied to the view's lifecycle, so render and onEvent run only while
        // the binding is valid.
        viewLifecycleOwner.collectLatestLifecycleFlow(viewModel.uiState, ::render)
        viewLifecycleOwner.collectLatestLifecycleFlow(viewModel.uiEvents, ::onEvent)
    }

    /**
     * The entry point through which another screen hands back a chosen zone; the view model then
     * emits a new state for it.
     */
    fun setChosenZone(zoneId: String) {
        viewModel.onZoneChanged(zoneId)
    }

    private fun trackListingFeeSelected(adId: Int, zoneId: String?, zoneLabel: String?) {
        trackingHelperParameters.apply {
            this.zoneId = zoneId
            this.zoneLabel = zoneLabel
        }
        // The price sent is the one the last choose click stored; if no click has happened yet, it
        // is whatever the shared parameters held before.
        trackingHelper.trackListingFeeSelected(
            trackingHelperParameters,
            adId.toString(),
            trackingHelperParameters.selectedVariantPrice.toString()
        )
    }

    private fun trackPacketPurchaseStart(zoneId: String?, zoneLabel: String?) {
        trackingHelperParameters.apply {
            this.zoneId = zoneId
            this.zoneLabel = zoneLabel
        }
        // The last argument is "true" or "false", depending on whether a product triple was stored
        // by a choose click.
        trackingHelper.trackPacketPurchaseStart(trackingHelperParameters, trackingHelperParameters.selectedVariantPrice.toString(), (trackingHelperParameters.features.product != null).toString())
    }

    companion object {
        const val TAG = "variants_fragment"
        private const val DIALOG_DESCRIPTIONS_TAG = "descriptions_dialog"
        /**
         * Merges the packet id and the optional mega package id into one list without repeats:
         * ("A", null) gives [A], ("A", "A") gives [A], ("A", "B") gives [A, B].
         */
        fun newInstance(
            packetId: String,
            adId: Int? = null,
            zoneId: String? = null,
            megaPackageId: String? = null,
            touchPointButton: String? = null,
            categoryTagsVisible: Boolean = false
        ) = newInstance(
            packetIds = listOfNotNull(packetId, megaPackageId).distinct(),
            adId = adId,
            zoneId = zoneId,
            touchPointButton = touchPointButton,
            categoryTagsVisible = categoryTagsVisible
        )

        fun newInstance(
            packetIds: List<String>,
            adId: Int? = null,
            zoneId: String? = null,
            touchPointButton: String? = null,
            categoryTagsVisible: Boolean = false
        ) = VariantsFragment().apply {
            // These bundle keys are the contract for anything reading this fragment's arguments;
            // renaming one breaks that reader.
            arguments = bundleOf(
                "packet_ids" to packetIds,
                "ad_id" to adId,
                "zone_id" to zoneId,
                "touch_point_button" to touchPointButton,
                "category_tags_visible" to categoryTagsVisible
            )
        }
    }
}
