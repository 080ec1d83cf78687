package pl.velvolin.app.ad.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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

@AndroidEntryPoint
class AdSectionSellerFragment : Fragment(R.layout.fragment_ad_section_seller) {

    private val binding: FragmentAdSectionSellerBinding by viewBinding(FragmentAdSectionSellerBinding::bind)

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
     * Activity-scoped, so every fragment in the activity sees the same badges and rating.
     */
    private val badgesViewModel: BadgesViewModel by activityViewModels()

    private val ratingViewModel: RatingViewModel by activityViewModels()

    /**
     * Scoped to the parent fragment, so this fragment must be nested, or requireParentFragment
     * throws. Ad state is shared with the parent.
     */
    private val adViewModel by viewModels<AdViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Also parent-scoped, so the trader fetch and its state outlive this fragment's view and are
     * shared with the parent.
     */
    private val adSectionSellerViewModel by viewModels<AdSectionSellerViewModel>(ownerProducer = { requireParentFragment() })

    private val isTraderBoxFF by lazy {
        experimentHelper.isFeatureFlagEnabled("DECISION-317")
    }

    var onRatingFetched: (() -> Unit)? = null

    private val ad: Ad
        get() = adViewModel.ad

    /**
     * This does nothing for non business ad pages. An empty or null companyAbout hides the
     * section.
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

    private val contactDialogParams: ContactDialogFragment.Params?
        get() = (parentFragment as? AdFragment)?.contactDialogParams

    private val userAdsClickListener = View.OnClickListener {
        tracker.event("seller_listing_click") {
            ad(ad)
        }
        startUserAdsActivity(ad)
    }

    /**
     * This is null whenever the new rating system is disabled.
     */
    private val userUUID: String?
        get() = if (newRatingSystemEnabled) {
            ad.user.uuid
        } else {
            null
        }

    private fun injectBadgeViews(badges: List<Badge>) {
        // An empty list leaves the badge container untouched.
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
     * A user counts as business only when subDomain is non-empty.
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

        // With no trader info, this falls back to the legacy company description.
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
                    binding.aboutBusinessSellerSectionFF.visibility = View.VISIBLE
                    binding.aboutBusinessSellerSection.visibility = View.GONE
                    injectLoadingView()
                }
                is UiState.Success -> {
                    // When loading succeeds, exactly one section is shown: the composed trader box
                    // if trader info arrived, or the legacy about section if it did not.
                    val traderInfoExists = adSectionSellerViewModel.traderInfo.value != null
                    binding.aboutBusinessSellerSectionFF.visibility = if (traderInfoExists) View.VISIBLE else View.GONE
                    binding.aboutBusinessSellerSection.visibility = if (traderInfoExists) View.GONE else View.VISIBLE
                }
                is UiState.Error -> {
                    // On error the legacy section is filled and the composed box is hidden.
                    fillBusinessAdPage()
                    binding.aboutBusinessSellerSectionFF.visibility = View.GONE
                }
            }
        }

        collectLatestLifecycleFlow(viewLifecycleOwner, ratingViewModel.rating) {
            // The trailing lambda fills onTooltipClicked, and onRatingClicked gets null.
            showRating(it, ratingController, null) { startRatingsActivity(ad) }
            // This only applies when the parent is an AdFragment. Otherwise the params are null
            // and the rating is not passed on.
            contactDialogParams?.rating = ratingViewModel.rating.value
            onRatingFetched?.invoke()
        }
    }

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
        // On the user's own ad the whole seller section is hidden, whatever the link state above.
        if (adViewModel.isOwnAd) {
            view?.isGone = true
        }
        renderAdDetails()
    }

    private fun renderAdDetails() {
        // The legacy description is filled directly only when the trader box flag is off. With the
        // flag on, the trader fetch and uiState decide what shows.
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
            withPositiveCount = false,
            isRatingsClickable = true,
            onRatingsClicked = onRatingClicked,
            onTooltipClicked = onTooltipClicked
        )
    }

    private fun startRatingsActivity(ad: Ad) {
        val user = ad.user
        startActivity(Actions.userRatingsOpen(requireContext(), isBusinessUser(ad), user.id, user.uuid))
    }

    private fun startUserAdsActivity(ad: Ad) {
        val user = ad.user
        // The business check runs first, so business users open their listing even if
        // isOtherAdsEnabled is false. Non-business users without it get no action.
        if (isBusinessUser(ad)) {
            startActivity(Actions.businessUserAdsOpen(requireContext(), user.id, user.uuid))
        } else if (user.isOtherAdsEnabled) {
            startActivity(Actions.userAdsOpen(requireContext(), user.id, user.uuid))
        }
    }

    private fun trackRatingViewed() {
        // Sends "rating_viewed" at most once per ad id until onDestroyView resets it.
        if (!ratingTrackingHelper.isRatingViewed(ad.id)) {
            tracker.event("rating_viewed") {
                rating(ad.user.id, RATING_SECTION_AD_PAGE)
            }
            ratingTrackingHelper.setRatingViewed(ad.id)
        }
    }

    fun fetchRatingBadge() {
        ratingViewModel.fetchRatingForUser(ad.user.id, RatingFetchSection.AdPage, false, ad.categoryId)

        // Badges are fetched only when at least one badge type is enabled. The rating is always
        // fetched.
        if (badgesController.isAnyEnabled) {
            badgesViewModel.fetchBadgesForUser(ad.user.id)
        }
    }

    /**
     * Clears the per-ad viewed mark so the rating is tracked again when the view is recreated. It
     * reads ad before super tears the view down.
     */
    override fun onDestroyView() {
        ratingTrackingHelper.resetRatingViewed(ad.id)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // render runs before observeViews, so fetchTrader is started before uiState and traderInfo
        // are collected.
        render()
        observeViews()

        binding.sellerDetailsBox.apply {
            // Disposes the composition with the view tree's lifecycle, so it does not outlive the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OlxTheme {
                    SellerDetailsContent()
                }
            }
        }
        with(binding.ratingContainer) {
            doOnFullyVisible {
                trackRatingViewed()
            }
        }
    }

    companion object {

        const val TAG = "AdSectionSellerFragment"
    }
}
