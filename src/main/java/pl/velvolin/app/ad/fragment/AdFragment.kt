package pl.velvolin.app.ad.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.norravia.actions.Actions
import com.norravia.actions.KeyCodes
import com.norravia.ad.phone.AdPhoneViewModelImpl
import com.norravia.ad.phone.ContactDialogFragment
import com.norravia.ad.phone.PhoneViewState
import com.norravia.ad.ui.widgets.AdDeliveryPricesFragment
import com.norravia.buyoptions.BuyOptionsContract
import com.norravia.buyoptions.buyOptionsLauncher
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.data.openapi.Ad
import com.norravia.common.data.openapi.extension.getFormattedPriceConsideringQuantity
import com.norravia.common.data.openapi.extension.hasDelivery
import com.norravia.common.extensions.viewBinding
import com.norravia.common.util.Tracker
import com.norravia.delivery.ad.IsUserDifferentThanSeller
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.listing.actions.ListingActions
import com.norravia.sellerreputation.ratings.RatingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pl.norravia.cee.R
import pl.norravia.cee.databinding.FragmentAdBinding
import pl.velvolin.app.conversation.activity.ConversationActivity

/**
 * The page of one ad: its title, price and description, the costs of buying it with delivery, its
 * seller, and the ways to reach the seller or buy the ad. The ad loads by the id in the arguments.
 */
@AndroidEntryPoint
class AdFragment : Hilt_AdFragment(R.layout.fragment_ad) {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var userSession: UserSession

    internal val binding: FragmentAdBinding by viewBinding(AdFragmentBind)

    internal val adViewModel by viewModels<AdViewModel>()

    private val adPhoneViewModel by viewModels<AdPhoneViewModelImpl>()

    private val ratingViewModel: RatingViewModel by activityViewModels()

    internal val ad: Ad
        get() = adViewModel.ad

    internal val trackerHelper by lazy { AdTrackerHelper(tracker) { ad } }

    /** What the buy button does next, where a checkout widget of the page set it; else it opens the buy options. */
    internal var checkoutNextStep: (() -> Unit)? = null

    /** The contact dialog's parameters, from the last time the seller's phone numbers loaded. */
    internal var contactDialogParams: ContactDialogFragment.Params? = null

    private val buyOptions = buyOptionsLauncher(this) {
        BuyOptionsContract.Input(ad, trackerHelper.adPageParameters, ad.contact.phone, ad.contact.chat)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topBarBack.setOnClickListener { TopBarBackAction(this)() }
        binding.adErrorRetry.setOnClickListener { adViewModel.load() }
        collectLatestLifecycleFlow(viewLifecycleOwner, adViewModel.state) { state ->
            binding.adProgress.isVisible = state is AdViewModel.State.Loading
            binding.adError.isVisible = state is AdViewModel.State.Error
            binding.adContent.isVisible = state is AdViewModel.State.Loaded
            if (state is AdViewModel.State.Loaded) render(state.ad)
        }
        collectLatestLifecycleFlow(viewLifecycleOwner, adViewModel.isAdObserved) { binding.topBarFavorite.isSelected = it }
        collectLatestLifecycleFlow(viewLifecycleOwner, adViewModel.events) { event ->
            when (event) {
                AdViewModel.Event.LOGIN_REQUIRED -> startActivity(ListingActions.favoritesLogin(requireContext()))
                AdViewModel.Event.OBSERVED_LIMIT -> Snackbar.make(view, R.string.ad_observed_limit, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (adViewModel.state.value is AdViewModel.State.Loaded) onAdShown()
    }

    private fun render(ad: Ad) {
        binding.topBarFavorite.setOnClickListener { TopBarFavoriteAction(this)() }
        binding.topBarShare.setOnClickListener { TopBarShareAction(this)() }
        binding.adTitle.text = ad.title
        val price = ad.getFormattedPriceConsideringQuantity(requireContext())
        binding.adPrice.text = price
        binding.adPrice.isVisible = price != null
        binding.adDescription.isVisible = !ad.description.isNullOrEmpty()
        ad.description?.takeIf { it.isNotEmpty() }?.let { description ->
            binding.adDescription.withOlxTheme { AdFragmentAdDescriptionContent(description, this@AdFragment)() }
        }
        val canBuy = ad.hasDelivery && isUserDifferentThanSeller() != IsUserDifferentThanSeller.No
        binding.adDeliveryPrices.isVisible = canBuy
        if (canBuy && childFragmentManager.findFragmentById(R.id.adDeliveryPrices) == null) {
            childFragmentManager.beginTransaction().add(R.id.adDeliveryPrices, AdDeliveryPricesFragment.newInstance(ad)).commitNow()
        }
        if (childFragmentManager.findFragmentByTag(AdSectionSellerFragment.TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.adSellerSection, AdSectionSellerFragment(), AdSectionSellerFragment.TAG)
                .commitNow()
        }
        binding.adBuy.isVisible = canBuy
        binding.adBuy.setOnClickListener { checkoutNextStep?.invoke() ?: AdFragmentLaunchRequest(buyOptions)() }
        binding.adCall.isVisible = ad.contact.phone && !adViewModel.isOwnAd
        binding.adCall.setOnClickListener { showPhones() }
        val message = binding.root.findViewById<View>(R.id.adMessage)
        message.isVisible = ad.contact.chat && !adViewModel.isOwnAd
        message.setOnClickListener { writeToSeller() }
        binding.bottomBar.isVisible = binding.adBuy.isVisible || binding.adCall.isVisible || message.isVisible
        if (isResumed) onAdShown()
    }

    /** The page shows the loaded ad to the user: the view is tracked and the seller's rating loads. */
    private fun onAdShown() {
        trackAdView()
        (childFragmentManager.findFragmentByTag(AdSectionSellerFragment.TAG) as? AdSectionSellerFragment)?.fetchRatingBadge()
    }

    internal fun trackAdView() = trackerHelper.trackAdView()

    internal fun trackDeliveryEvent(eventName: String) = trackerHelper.eventDelivery(eventName, emptyMap())

    internal fun isUserDifferentThanSeller(): IsUserDifferentThanSeller = when {
        adViewModel.isOwnAd -> IsUserDifferentThanSeller.No
        !userSession.isUserLoggedIn() -> IsUserDifferentThanSeller.UserIsSignedOut {
            startActivity(ListingActions.favoritesLogin(requireContext()))
        }
        else -> IsUserDifferentThanSeller.Yes
    }

    internal fun showCopyTextSnackBar(view: View) {
        Snackbar.make(view, R.string.ad_description_copied, Snackbar.LENGTH_SHORT).show()
    }

    /** The conversation with the seller about the ad, once the user is signed in. */
    private fun writeToSeller() {
        val ad = AdFragmentFloatingButtonAd(this)() ?: return
        if (!userSession.isUserLoggedIn()) {
            startActivity(ListingActions.favoritesLogin(requireContext()))
        } else {
            ConversationActivity.startWithAdId(requireActivity(), ad.id, null)
        }
    }

    private fun showPhones() {
        viewLifecycleOwner.lifecycleScope.launch {
            adPhoneViewModel.fetchPhones(ad.id)
            adPhoneViewModel.phoneState.filterIsInstance<PhoneViewState.Loaded<ArrayList<String>>>().first()
                .result.fold(
                    onSuccess = { phones ->
                        val params = ContactDialogFragment.Params(phones, ad, AdTrackerHelper.PAGE_AD, trackerHelper.adPageParameters.filterNotNullValues())
                        params.rating = ratingViewModel.rating.value
                        contactDialogParams = params
                        ContactDialogFragment.newInstance(params).show(childFragmentManager, "ContactDialogFragment")
                    },
                    onFailure = { Snackbar.make(binding.root, R.string.ad_phone_error, Snackbar.LENGTH_LONG).show() },
                )
        }
    }

    private fun Map<String, Any?>.filterNotNullValues(): Map<String, Any> =
        mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    companion object {

        fun newInstance(adId: String, isOwnAd: Boolean = false, campaignSource: String? = null) = AdFragment().apply {
            arguments = bundleOf(
                KeyCodes.KEY_AD_ID to adId,
                KeyCodes.KEY_MY_OWN to isOwnAd,
                Actions.EXTRA_CAMPAIGN_SOURCE to campaignSource,
            )
        }
    }
}
