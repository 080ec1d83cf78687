/*
 * Shows the seller section of an ad page. It combines a composed seller card, rating and badge
 * views built by injected controllers, and either a company-about text or a composed trader box,
 * plus a link to the seller's other ads. Ad and trader data come from view models owned by the
 * parent fragment, while the rating and badge view models are shared with the activity.
 * onViewCreated runs render first, so when the trader-box flag is on the trader fetch has started
 * before observeViews begins reflecting its states in the two about sections. Ratings and badges
 * load only when fetchRatingBadge is called from outside.
 */
package pl.velvolin.app.ad.fragment

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.actions.Actions
import com.norravia.ad.phone.ContactDialogFragment
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.data.openapi.Ad
import com.norravia.common.data.openapi.User
import com.norravia.common.data.openapi.extension.categoryId
import com.norravia.common.data.openapi.extension.isBusinessAdPage
import com.norravia.common.extensions.viewBinding
import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.ad
import com.norravia.common.util.Tracker
import com.norravia.design.core.compose.OlxTheme
import com.norravia.sellerreputation.RatingComposablesFactory
import com.norravia.sellerreputation.badges.Badge
import com.norravia.sellerreputation.badges.BadgesController
import com.norravia.sellerreputation.badges.ui.BadgesViewModel
import com.norravia.sellerreputation.ratings.Rating
import com.norravia.sellerreputation.ratings.RatingController
import com.norravia.sellerreputation.ratings.RatingViewModel
import com.norravia.sellerreputation.ratings.usecase.RatingFetchSection
import com.norravia.sellerreputation.score.ScoreState
import com.norravia.sellerreputation.tracking.RATING_SECTION_AD_PAGE
import com.norravia.sellerreputation.tracking.RatingTrackingHelper
import com.norravia.sellerreputation.tracking.rating
import com.norravia.ui.extensions.doOnFullyVisible
import com.norravia.ui.view.OlxExpandableTextView
import com.norravia.useraccounts.data.TraderInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import pl.norravia.cee.R
import pl.norravia.cee.databinding.FragmentAdSectionSellerBinding
import pl.velvolin.app.ad.AdSectionSellerViewModel
import pl.velvolin.app.ad.AdSectionSellerViewModel.UiState
import pl.velvolin.app.ad.views.SellerBox
import pl.velvolin.helpers.UserProfileHelper

/**
 * Hilt injects the annotated fields when the fragment is attached, so they are ready by the time
 * onViewCreated runs.
 */
@AndroidEntryPoint
class AdSectionSellerFragment : Hilt_AdSectionSellerFragment(R.layout.fragment_ad_section_seller) {

    private val binding: FragmentAdSectionSellerBinding by viewBinding(FragmentAdSectionSellerBinding::bind)

    /**
     * When false, userUUID is null and SellerContent passes no score widget to the seller card.
     */
    @Inject
    @JvmField
    @Named("NEW_RATING_SYSTEM_ENABLED")
    var newRatingSystemEnabled: Boolean = false

    @Inject
    lateinit var experimentHelper: ExperimentHelper

    @Inject
    lateinit var badgesController: BadgesController

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var ratingController: RatingController

    @Inject
    lateinit var ratingTrackingHelper: RatingTrackingHelper

    @Inject
    lateinit var ratingComposablesFactory: RatingComposablesFactory

    @Inject
    lateinit var tracker: Tracker

    private val aboutBusinessSellerSection: LinearLayout by lazy {
        binding.aboutBusinessSellerSection
    }

    private val aboutBusinessSeller: OlxExpandableTextView by lazy {
        binding.tvExpandable
    }

    /**
     * Scoped to the host activity, so other fragments of that activity see the same rating and
     * badge instances.
     */
    private val badgesViewModel: BadgesViewModel by activityViewModels()

    private val ratingViewModel: RatingViewModel by activityViewModels()

    /**
     * Owned by the parent fragment, so this fragment and its parent share one instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    internal val adViewModel by viewModels<AdViewModel>(ownerProducer = { requireParentFragment() })

    internal val adSectionSellerViewModel by viewModels<AdSectionSellerViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Read once on first use and cached for the fragment's lifetime; it decides between the
     * composed trader box and the legacy about section.
     */
    private val isTraderBoxFF by lazy {
        experimentHelper.isFeatureFlagEnabled("DECISION-317")
    }

    /**
     * Set by the host and called after each rating emission has been shown; while it is null
     * nothing is notified.
     */
    var onRatingFetched: (() -> Unit)? = null

    internal val ad: Ad
        get() = adViewModel.ad

    /**
     * Changes visibility only for business ad pages, so for other ads the legacy section keeps its
     * current visibility; a null or empty companyAbout hides it.
     */
    private fun fillBusinessAdPage() {
        if (ad.isBusinessAdPage) {
            val user: User = ad.user
            if (user.companyAbout.isNullOrEmpty()) {
                aboutBusinessSellerSection.visibility = View.GONE
            } else {
                aboutBusinessSeller.text = user.companyAbout
                aboutBusinessSellerSection.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Null when the parent is not an AdFragment or has no params, and then the rating is not
     * forwarded.
     */
    private val contactDialogParams: ContactDialogFragment.Params?
        get() = (parentFragment as? AdFragment)?.contactDialogParams

    /**
     * Tracks the click before navigating, even though startUserAdsActivity may open nothing for a
     * private seller without other ads.
     */
    private val userAdsClickListener = View.OnClickListener {
        tracker.event("seller_listing_click") {
            ad(ad)
        }
        startUserAdsActivity(ad)
    }

    /**
     * Non-null only when the new rating system is on, and then it holds the seller's uuid.
     */
    internal val userUUID: String?
        get() = if (newRatingSystemEnabled) {
            ad.user.uuid
        } else {
            null
        }

    /**
     * Runs for every badge emission; an empty list returns early and leaves any earlier badges in
     * place, and each tracking name that showBadges reports becomes an event tagged with the ad.
     */
    internal fun injectBadgeViews(badges: List<Badge>) {
        if (badges.isEmpty()) {
            return
        }

        val badgeContainer = binding.badgeContainer

        badgesController.showBadges(badges, badgeContainer, false) { trackingName ->
            tracker.event(trackingName) {
                ad(ad)
            }
        }
    }

    /**
     * Replaces the trader box content with a centered loader 104 dp high; a later setContent with
     * trader info replaces it again.
     */
    private fun injectLoadingView() {

        binding.aboutBusinessSellerSectionFF.apply {
            setContent {
                Row(
                    Modifier.fillMaxWidth().height(104.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    OlxLogoLoader()
                }
            }
        }
    }

    private fun injectTraderInfoView(traderInfo: TraderInfo) {
        binding.aboutBusinessSellerSectionFF.apply {
            setContent {
                TraderInfoContent(traderInfo = traderInfo, fragment = this@AdSectionSellerFragment)
            }
        }
    }

    /**
     * An ad with a non-empty subDomain counts as from a business seller, which picks the ratings
     * and ads screens to open.
     */
    private fun isBusinessUser(ad: Ad): Boolean {
        return !ad.subDomain.isNullOrEmpty()
    }

    private fun observeViews() {
        collectLatestLifecycleFlow(
            viewLifecycleOwner,
            badgesViewModel.badges,
            ::injectBadgeViews
        )

        // Non-null trader info composes the trader box, while null falls back to the legacy text,
        // which the uiState handling below may fill again.
        collectLatestLifecycleFlow(viewLifecycleOwner, adSectionSellerViewModel.traderInfo) { info ->
            if (info != null) {
                injectTraderInfoView(info)
            } else {
                fillBusinessAdPage()
            }
        }

        collectLatestLifecycleFlow(
            viewLifecycleOwner,
            adSectionSellerViewModel.uiState
        ) { uiState ->
            when (uiState) {
                is UiState.Uninitialized -> Unit
                is UiState.Loading -> {
                    // Loading shows the composed box with a loader and hides the legacy section.
                    binding.aboutBusinessSellerSectionFF.visibility = View.VISIBLE
                    binding.aboutBusinessSellerSection.visibility = View.GONE
                    injectLoadingView()
                }
                is UiState.Success -> {
                    // When loading succeeds, at most one section is shown: the composed trader box
                    // if trader info arrived, or the legacy about section, when it has content, if it did not.
                    val traderInfoExists = adSectionSellerViewModel.traderInfo.value != null
                    binding.aboutBusinessSellerSectionFF.visibility = if (traderInfoExists) View.VISIBLE else View.GONE
                    if (traderInfoExists) binding.aboutBusinessSellerSection.visibility = View.GONE else fillBusinessAdPage()
                    // Without trader info the loader would keep animating in the hidden box.
                    if (!traderInfoExists) binding.aboutBusinessSellerSectionFF.disposeComposition()
                }
                is UiState.Error -> {
                    // On error the legacy text is filled first, then the composed box is hidden
                    // and its content disposed.
                    fillBusinessAdPage()
                    binding.aboutBusinessSellerSectionFF.visibility = View.GONE
                    binding.aboutBusinessSellerSectionFF.disposeComposition()
                }
            }
        }

        collectLatestLifecycleFlow(viewLifecycleOwner, ratingViewModel.rating) {
            // The rating gets no click handler, and its tooltip opens the ratings screen; the
            // rating is then copied into the contact dialog params before onRatingFetched runs.
            showRating(it, ratingController, null) { startRatingsActivity(ad) }
            contactDialogParams?.rating = ratingViewModel.rating.value
            onRatingFetched?.invoke()
        }
    }

    /**
     * When other ads are disallowed, the link and its separator are hidden and the root view is
     * made non-clickable.
     */
    private fun render() {
        if (ad.user.isOtherAdsEnabled) {
            binding.linkUserAdsSeparator.isVisible = true
            binding.linkUserAds.isVisible = true
            binding.linkUserAds.setOnClickListener(userAdsClickListener)
        } else {
            binding.linkUserAdsSeparator.isGone = true
            binding.linkUserAds.isGone = true
            view?.isClickable = false
        }
        // Own ads hide the whole section, yet renderAdDetails below still runs.
        if (adViewModel.isOwnAd) {
            view?.isGone = true
        }
        renderAdDetails()
    }

    private fun renderAdDetails() {
        // With the flag off, business pages get the legacy text and no fetch happens; with it on,
        // the fetch starts, the legacy section is hidden and the composed box is shown for uiState
        // to fill.
        if (ad.isBusinessAdPage && !isTraderBoxFF) {
            fillBusinessAdPage()
        }
        if (isTraderBoxFF) {
            adSectionSellerViewModel.fetchTrader(ad.user.id, ad.user.uuid)
            aboutBusinessSellerSection.isGone = true
            binding.aboutBusinessSellerSectionFF.apply {
                isVisible = true
            }
        }
    }

    private fun showRating(
        rating: Rating,
        ratingController: RatingController,
        onRatingClicked: (() -> Unit)?,
        onTooltipClicked: (() -> Unit)?
    ) {
        ratingController.injectRatingView(
            lifecycleOwner = viewLifecycleOwner,
            inflater = layoutInflater,
            container = binding.ratingContainer,
            rating = rating,
            userIsSeller = false,
            oldRatingShutdownInfoVisible = false,
            onRatingClicked = onRatingClicked,
            onTooltipClicked = onTooltipClicked
        )
    }

    /**
     * Passes whether the seller counts as a business, along with both user ids.
     */
    internal fun startRatingsActivity(ad: Ad) {
        val user = ad.user
        startActivity(Actions.userRatingsOpen(requireContext(), isBusinessUser(ad), user.id, user.uuid))
    }

    /**
     * Business sellers always get the business ads screen; other sellers get the user ads screen
     * only when other ads are enabled, and otherwise nothing opens.
     */
    private fun startUserAdsActivity(ad: Ad) {
        val user = ad.user
        if (isBusinessUser(ad)) {
            startActivity(Actions.businessUserAdsOpen(requireContext(), user.id, user.uuid))
        } else if (user.isOtherAdsEnabled) {
            startActivity(Actions.userAdsOpen(requireContext(), user.id, user.uuid))
        }
    }

    /**
     * Fires rating_viewed at most once per ad id as recorded by ratingTrackingHelper;
     * onDestroyView clears that record, so a recreated view can fire it again.
     */
    private fun trackRatingViewed() {
        if (!ratingTrackingHelper.isRatingViewed(ad.id)) {
            tracker.event("rating_viewed") {
                rating(ad.user.id, RATING_SECTION_AD_PAGE)
            }
            ratingTrackingHelper.setRatingViewed(ad.id)
        }
    }

    /**
     * The rating is always fetched, but badges only when badgesController reports any as enabled;
     * results arrive through the flows collected in observeViews.
     */
    fun fetchRatingBadge() {
        ratingViewModel.fetchRatingForUser(ad.user.id, RatingFetchSection.AdPage, false, ad.categoryId)

        if (badgesController.isAnyEnabled) {
            badgesViewModel.fetchBadgesForUser(ad.user.id)
        }
    }

    override fun onDestroyView() {
        // Clears the viewed mark before the view goes, so the next view of this ad tracks the
        // rating again.
        ratingTrackingHelper.resetRatingViewed(ad.id)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        render()
        observeViews()

        binding.sellerDetailsBox.apply {
            // Ties the seller card composition to the view tree's lifecycle, so it is disposed
            // with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OlxTheme {
                    SellerContent(this@AdSectionSellerFragment)
                }
            }
        }
        with(binding.ratingContainer) {
            // Tracking waits until the rating container is fully visible on screen.
            doOnFullyVisible {
                trackRatingViewed()
            }
        }
    }

    internal fun openSellerProfile() = seller_card_viewSellerProfileClickAction().invoke()

    /** Tells of the trader type that the seller declared, and tracks that it was asked for. */
    internal fun openTraderInfo(traderInfo: TraderInfo?) {
        seller_card_viewTraderTypeTooltipAction(mutableStateOf(traderInfo)).invoke()
        // The first call runs even for null traderInfo; the dialog appears only when traderInfo is
        // present, with its text chosen by isBusiness.
        val info = traderInfo ?: return
        AlertDialog.Builder(requireContext())
            .setMessage(if (info.isBusiness) R.string.ad_trader_business_info else R.string.ad_trader_private_info)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * The info and tooltip actions open the same dialog, and the completed-area action opens
     * ratings for the current ad, ignoring its argument.
     */
    internal fun traderInfoClickAction(traderInfo: TraderInfo) = openTraderInfo(traderInfo)

    internal fun traderTypeTooltipAction(traderInfo: TraderInfo) = openTraderInfo(traderInfo)

    internal fun traderCompletedAreaAction(traderInfo: TraderInfo) = startRatingsActivity(ad)

    internal fun onSellerScoreLoaded(newScore: Float) {
        // Launched in the view lifecycle scope, so the work is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = seller_card_viewRatingsScoreInfoAction(newScore))
    }

    companion object {

        const val TAG = "AdSectionSellerFragment"
    }
}


/**
 * Both flows are collected with lifecycle awareness, so the card recomposes whenever trader info
 * or the ad user changes.
 */
@Composable
internal fun SellerContent(fragment: AdSectionSellerFragment) {
	val traderInfo = fragment.adSectionSellerViewModel
		.traderInfo
		.collectAsStateWithLifecycle()

	val adUser = fragment.adViewModel
		.adUser
		.collectAsStateWithLifecycle()

	SellerBox(
		user = fragment.ad.user,
		modifier = Modifier.padding(horizontal = 16.dp),
		userProfileHelper = UserProfileHelper,
		value = adUser.value,
		traderInfoState = traderInfo.value,
		onClick = { fragment.openSellerProfile() },
		onTrustClick = { fragment.openTraderInfo(traderInfo.value) },
		scoreWidget = fragment.userUUID?.let { uuid ->
			{
				// The score widget is built only when userUUID is non-null, that is, only under
				// the new rating system.
				fragment.ratingComposablesFactory.GetScoreWidget(
					userUUID = uuid,
					sellerUUID = fragment.ad.user.id,
					fetchSection = RatingFetchSection.AdPage,
					onRatingClick = null
				) { scoreState, _, scoreWidget ->
					val newScore = (scoreState as? ScoreState.Content)?.newScoreModel?.score
					// A score is reported only for Content state with a non-null score; keying
					// LaunchedEffect on the float reports, for example, 4.5 once however often the
					// widget recomposes, and again only when the value changes.
					if (newScore != null) {
						val newScoreFloat = newScore.toFloat()
						LaunchedEffect(newScoreFloat) { fragment.onSellerScoreLoaded(newScoreFloat) }
					}

					Box(Modifier.padding(bottom = 2.dp)) { scoreWidget() }
				}
			}
		}
	)
}

/** Attaches the current ad to the tracking data of a user ads click. */
internal suspend fun AdSectionSellerFragment.trackUserAdsClick(data: TrackerData) {
	// Uses the same ad() builder extension as the click listener's tracking event.
	data.ad(ad)
}
