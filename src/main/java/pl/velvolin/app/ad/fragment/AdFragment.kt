/*
 * Shows one ad's page and keeps it in step with four view models. The state collector switches
 * between progress, error and content, and on each Loaded state it calls render. render fills the
 * views and adds child fragments, the delivery block, booking and the display-ad slot only where
 * this view doesn't have them yet. Owner actions and the floating button read the ad, so they are
 * drawn only once it has loaded, by whichever collector runs once both states are in. Tracking
 * reads the ad through the view model at event time, and a page view is counted from render when
 * resumed, or else from onResume.
 */
package pl.velvolin.app.ad.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.google.android.material.snackbar.Snackbar
import com.norravia.actions.Actions
import com.norravia.actions.IntentActions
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
import com.norravia.common.data.openapi.extension.isActive
import com.norravia.common.data.openapi.extension.isJobAd
import com.norravia.common.extensions.viewBinding
import com.norravia.common.util.Tracker
import com.norravia.delivery.ad.AdDeliveryViewParams
import com.norravia.delivery.ad.DeliveryAdViewFactory
import com.norravia.delivery.ad.IsUserDifferentThanSeller
import com.norravia.design.core.compose.withOlxTheme
import com.norravia.listing.actions.ListingActions
import com.norravia.myads.impl.ActionType
import com.norravia.myads.impl.actions.MyAdsActionsProvider
import com.norravia.myads.impl.model.MyAdModel
import com.norravia.myads.impl.owneractions.OwnerActionsViewModel
import com.norravia.myads.impl.statistics.ui.StatisticsActivity
import com.norravia.sellerreputation.ratings.RatingViewModel
import com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView
import com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormViewModel
import com.syletia.olx.jobs.details.BaxterAdDetailsController
import com.syletia.olx.monetization.presentation.packages.PackagesActivity
import com.syletia.services.booking.adpage.ServicesAdBookingHelper
import com.syletia.services.booking.adpage.bookingblock.impl.ui.AdBookingBlockView
import com.syletia.services.booking.adpage.bookingblock.impl.ui.AdBookingBlockViewModel
import com.syletia.services.booking.adpage.model.BookingDataOptions
import com.syletia.services.booking.common.impl.utils.DateUtilsServices
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pl.norravia.cee.R
import pl.norravia.cee.databinding.FragmentAdBinding
import pl.velvolin.app.conversation.activity.ConversationActivity
import pl.norravia.location.map.ui.activity2.ObjectMapActivity
import pl.velvolin.features.safedeal.domain.model.AdDeliveryInfo
import pl.velvolin.fragments.advert.MapOnClickListener

/**
 * The page of one ad: its title, price and description, the costs of buying it with delivery, its
 * seller, and the ways to reach the seller or buy the ad. The ad loads by the id in the arguments.
 */
@AndroidEntryPoint
class AdFragment : Hilt_AdFragment(R.layout.fragment_ad) {

    /**
     * Set by Hilt when the fragment is injected; trackerHelper reads it lazily, so no event goes
     * out before injection.
     */
    @Inject
    lateinit var tracker: Tracker

    /**
     * Decides, in isUserDifferentThanSeller and writeToSeller, whether the user must sign in
     * first.
     */
    @Inject
    lateinit var userSession: UserSession

    /** Makes the page's delivery block, where the ad can be bought with delivery. */
    @Inject
    lateinit var deliveryAdViewFactory: DeliveryAdViewFactory

    /** The ad's booking block, where its seller takes bookings. */
    @Inject
    lateinit var servicesAdBookingHelper: ServicesAdBookingHelper

    /**
     * The collectors below are given viewLifecycleOwner, which ties them to this view rather than
     * to the fragment.
     */
    internal val binding: FragmentAdBinding by viewBinding(AdFragmentBind)

    /** The booking asked the customer to sign in: once back, the booking block shows again. */
    internal val bookingLoginLauncherCallBack = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The activity result itself is ignored: coming back at all runs launchBookingLogin on the
        // view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch { launchBookingLogin() }
    }

    /** The booking block and the display-ad slot were set up in this view. */
    private var bookingShown = false

    /**
     * Scoped to this fragment, it holds the ad, its load state, the owner flag, the observed flag
     * and one-off events, and it reloads on request.
     */
    internal val adViewModel by viewModels<AdViewModel>()

    private val adPhoneViewModel by viewModels<AdPhoneViewModelImpl>()

    /**
     * Its state drives the owner action bar, where a null state hides it, and its events go to
     * onOwnerActionEvent.
     */
    private val ownerActionsViewModel by viewModels<OwnerActionsViewModel>()

    /**
     * Scoped to the activity, so fragments of the same activity share it; showPhones copies its
     * current rating into the contact dialog.
     */
    private val ratingViewModel: RatingViewModel by activityViewModels()

    /**
     * Read from the view model on every access, so lambdas built early, as in trackerHelper and
     * buyOptions, use the ad that is current when they run.
     */
    internal val ad: Ad
        get() = adViewModel.ad

    /**
     * Built on first use, after injection has set tracker; it gets a getter rather than the ad, so
     * later events describe the current ad.
     */
    internal val trackerHelper by lazy { AdTrackerHelper(tracker) { ad } }

    /** What the buy button does next for an ad with no phone or chat, where a checkout widget of the page set it; else it opens the buy options. */
    internal var checkoutNextStep: (() -> Unit)? = null

    /** The contact dialog's parameters, from the last time the seller's phone numbers loaded. */
    internal var contactDialogParams: ContactDialogFragment.Params? = null

    /** The ad's place opens on the map screen. */
    private val mapOnClickListener = MapOnClickListener { widget ->
        widget.mapObject?.let { startActivity(Intent(requireContext(), ObjectMapActivity::class.java).putExtra(EXTRA_MAP_OBJECT, it)) }
    }

    /**
     * The lambda builds the input from the current ad, the page's tracking parameters and whether
     * the seller takes calls and messages.
     */
    private val buyOptions = buyOptionsLauncher(this) {
        BuyOptionsContract.Input(ad, trackerHelper.adPageParameters, ad.contact.phone, ad.contact.chat)
    }

    /**
     * Wires listeners and collectors only; the ad's own views are filled in render once a Loaded
     * state comes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view, as on the back stack, so a new view must set up
        // booking and the display-ad slot again.
        bookingShown = false
        binding.topBarBack.setOnClickListener { TopBarBackAction(this)() }
        binding.adErrorRetry.setOnClickListener { adViewModel.load() }
        // At most one of progress, error and content shows for a state. render runs on every
        // Loaded emission, so each of its steps must be safe to repeat, hence its checks for
        // existing fragments and views.
        collectLatestLifecycleFlow(viewLifecycleOwner, adViewModel.state) { state ->
            binding.adProgress.isVisible = state is AdViewModel.State.Loading
            binding.adError.isVisible = state is AdViewModel.State.Error
            binding.adContent.isVisible = state is AdViewModel.State.Loaded
            if (state is AdViewModel.State.Loaded) render(state.ad)
            // Owner actions that arrived before the ad loaded are drawn here, because the owner
            // collector skips drawing until the ad is Loaded.
            if (state is AdViewModel.State.Loaded) ownerActionsViewModel.state.value?.let { showOwnerActions(it.actions) }
        }
        // showOwnerActions and showFloatingButton both read the ad, so they run here only after it
        // has loaded; before that, the state collector draws them when Loaded arrives.
        collectLatestLifecycleFlow(viewLifecycleOwner, ownerActionsViewModel.state) { owner ->
            adViewModel.message = owner?.message
            binding.adOwnerActions.isVisible = owner != null
            if (adViewModel.state.value is AdViewModel.State.Loaded) owner?.let { showOwnerActions(it.actions) }
            // Redrawn on each owner state, because the message just handed to the view model is
            // part of what decides the button.
            if (adViewModel.state.value is AdViewModel.State.Loaded) showFloatingButton()
        }
        collectLatestLifecycleFlow(viewLifecycleOwner, ownerActionsViewModel.events) { event -> onOwnerActionEvent(event) }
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

    /**
     * Steps that add views or fragments check first, while text, visibility and listeners are
     * simply set again on each call.
     */
    private fun render(ad: Ad) {
        binding.topBarFavorite.setOnClickListener { TopBarFavoriteAction(this)() }
        binding.topBarShare.setOnClickListener { TopBarShareAction(this)() }
        binding.adTitle.text = ad.title
        val price = ad.getFormattedPriceConsideringQuantity(requireContext())
        binding.adPrice.text = price
        binding.adPrice.isVisible = price != null
        // Null and empty descriptions are both hidden; only a non-empty one gets its themed
        // content.
        binding.adDescription.isVisible = !ad.description.isNullOrEmpty()
        ad.description?.takeIf { it.isNotEmpty() }?.let { description ->
            binding.adDescription.withOlxTheme { AdFragmentAdDescriptionContent(description, this@AdFragment)() }
        }
        // The ad must offer delivery and the viewer must not own it; a signed-out viewer still
        // counts, as UserIsSignedOut is not No. Example: delivery on and signed out gives true,
        // while the owner gets false whatever the delivery.
        val canBuy = ad.hasDelivery && isUserDifferentThanSeller() != IsUserDifferentThanSeller.No
        binding.adDeliveryPrices.isVisible = canBuy
        // Added once per view; commitNow runs the transaction at once, so the next render finds
        // the fragment and doesn't add another.
        if (canBuy && childFragmentManager.findFragmentById(R.id.adDeliveryPrices) == null) {
            childFragmentManager.beginTransaction().add(R.id.adDeliveryPrices, AdDeliveryPricesFragment.newInstance(ad)).commitNow()
        }
        binding.adDelivery.isVisible = canBuy
        // An empty container means this view has no delivery block yet; building it again would
        // add a second one.
        if (canBuy && binding.adDelivery.childCount == 0) {
            // The delivery widget gets callbacks into this fragment: the viewer check, event
            // tracking, and a setter through which it can set checkoutNextStep.
            val params = AdDeliveryViewParams(
                requireContext(), this, ad, ad.user.id, DeliveryDifferentSellerProvider(this), DeliveryEventTracker(this),
            ).apply { checkoutNextStepSetter = CheckoutNextStepSetter(this@AdFragment) }
            binding.adDelivery.addView(deliveryAdViewFactory.create(params))
        }
        // The flag is set before the coroutine starts, so a quick second render doesn't start
        // another booking lookup or another slot.
        if (!bookingShown) {
            bookingShown = true
            setUpAdUnderParameters()
            // The lookup runs on the view's lifecycle scope, so it is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                when (val options = getBookingDataOptions()) {
                    is BookingDataOptions.BookingData -> buildBookingView(options)
                    BookingDataOptions.NoBooking -> prepareBookingSection()
                }
            }
        }
        binding.adMap.setAd(ad)
        binding.adMap.setOnClickListener { AdFragmentMapClick(mapOnClickListener, binding.adMap)() }
        // Found by tag so it is added once; onAdShown finds it by the same tag to load its rating
        // badge.
        if (childFragmentManager.findFragmentByTag(AdSectionSellerFragment.TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.adSellerSection, AdSectionSellerFragment(), AdSectionSellerFragment.TAG)
                .commitNow()
        }
        binding.adBuy.isVisible = canBuy
        binding.adBuy.setOnClickListener {
            // Checked in order: more than one allowed quantity opens the quantity picker; else a
            // seller with phone or chat gets the buy options; else a step set by the delivery
            // widget runs, or the buy options when none is set. Example: one allowed quantity, no
            // phone, no chat and no step set opens the buy options.
            when {
                ad.allowedQuantity.size > 1 -> QuantityPickerOpener(this, AdDeliveryInfo.of(ad))()
                ad.contact.phone || ad.contact.chat -> AdFragmentLaunchRequest(buyOptions)()
                else -> checkoutNextStep?.invoke() ?: AdFragmentLaunchRequest(buyOptions)()
            }
        }
        binding.adApply.isVisible = ad.isJobAd() && !adViewModel.isOwnAd
        binding.adApply.setOnClickListener { ApplyToOfferClickAction(this)() }
        binding.adCall.isVisible = ad.contact.phone && !adViewModel.isOwnAd
        binding.adCall.setOnClickListener { showPhones() }
        // The bar hides when none of its three buttons shows.
        binding.bottomBar.isVisible = binding.adBuy.isVisible || binding.adCall.isVisible || binding.adApply.isVisible
        showFloatingButton()
        // Counts the view only when resumed; otherwise onResume does it once the page comes to the
        // front.
        if (isResumed) onAdShown()
    }

    /** The page shows the loaded ad to the user: the view is tracked and the seller's rating loads. */
    private fun onAdShown() {
        // The badge is fetched only when the seller section is found by its tag.
        trackAdView()
        (childFragmentManager.findFragmentByTag(AdSectionSellerFragment.TAG) as? AdSectionSellerFragment)?.fetchRatingBadge()
    }

    internal fun trackAdView() = trackerHelper.trackAdView()

    internal fun trackDeliveryEvent(eventName: String) = trackerHelper.eventDelivery(eventName, emptyMap())

    /**
     * Ownership is checked first, so an owner is never a different user, even when signed out. A
     * signed-out viewer gets a value carrying the sign-in action, and anyone else counts as a
     * different user.
     */
    internal fun isUserDifferentThanSeller(): IsUserDifferentThanSeller = when {
        adViewModel.isOwnAd -> IsUserDifferentThanSeller.No
        !userSession.isUserLoggedIn() -> IsUserDifferentThanSeller.UserIsSignedOut {
            startActivity(ListingActions.favoritesLogin(requireContext()))
        }
        else -> IsUserDifferentThanSeller.Yes
    }

    private fun showOwnerActions(actions: List<ActionType>) {
        // Any inactive ad counts as archived when choosing which owner actions to show.
        val status = if (ad.isActive()) com.norravia.myads.impl.MyAdStatus.ACTIVE else com.norravia.myads.impl.MyAdStatus.ARCHIVE
        // A click passes only the action type to the owner view model, which answers through its
        // events.
        binding.adOwnerActions.setActions(MyAdsActionsProvider().provideActions(actions.map { MyAdModel.ActionDefinition(it) }, status)) {
            ownerActionsViewModel.onActionClick(it.type)
        }
    }

    private fun onOwnerActionEvent(event: OwnerActionsViewModel.Event) {
        // Statistics and edit open their own screens; every other action to open leads to the
        // packages screen for the ad.
        when (event) {
            is OwnerActionsViewModel.Event.Open -> when (event.action) {
                ActionType.STATISTICS -> StatisticsActivity.startActivity(requireContext(), event.adId)
                ActionType.EDIT -> startActivity(Actions.openEditAd(requireContext(), event.adId))
                else -> startActivity(PackagesActivity.intent(requireContext(), event.adId))
            }
            is OwnerActionsViewModel.Event.Done ->
                Snackbar.make(binding.root, getString(R.string.ad_owner_action_done, getString(event.action.label)), Snackbar.LENGTH_LONG).show()
            OwnerActionsViewModel.Event.ActionFailed -> Snackbar.make(binding.root, R.string.ad_owner_action_failed, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * The floating button of an active ad: for its owner, while it has no message, the promotion;
     * for others, where the seller takes messages, the conversation with the seller.
     */
    private fun showFloatingButton() {
        // Text and listener are set even while the button is hidden, so a later redraw only has to
        // change its visibility.
        val own = adViewModel.isOwnAd
        binding.adFloatingButton.isVisible = AdFragmentFloatingButtonActive(this)() && (own || ad.contact.chat)
        binding.adFloatingButton.setText(if (own) com.norravia.ui.R.string.my_ads_action_promote else R.string.ad_write_message)
        binding.adFloatingButton.setOnClickListener {
            // Promotion goes through the owner view model, as if it had been picked from the
            // action bar.
            if (own) ownerActionsViewModel.onActionClick(ActionType.PROMOTE) else writeToSeller()
        }
    }

    /** The display-ad slot under the ad's parameters, which shows once an ad fills it. */
    private fun setUpAdUnderParameters() {
        // A missing category becomes an empty string, so every targeting value is non-null.
        val targeting = mapOf("ad_id" to ad.id, "category_id" to ad.category?.id.orEmpty())
        // Tied to the view's lifecycle and named with the same page name as the page-view event.
        val manager = BaxterAdManager.Builder(requireContext(), viewLifecycleOwner.lifecycle, AdTrackerHelper.PAGE_AD, targeting, true).build()
        val slot = BaxterAdView(requireContext())
        binding.adBaxterUnderParameters.removeAllViews()
        binding.adBaxterUnderParameters.addView(slot)
        // The callback shows or hides the container as the slot fills or stays empty.
        AdFragmentBaxterUnderParametersSetUp(BaxterAdDetailsController(manager))(slot) { binding.adBaxterUnderParameters.isVisible = it }
    }

    internal suspend fun getBookingDataOptions(): BookingDataOptions =
        servicesAdBookingHelper.getBookingDataOptions(ad, adViewModel.isOwnAd)

    /** The booking block: the provider's calendar on their own ad's page, else the customer's booking. */
    internal fun buildBookingView(bookingData: BookingDataOptions.BookingData) {
        binding.adBooking.isVisible = true
        binding.adBookingSeparator.isVisible = true
        // Earlier content is cleared so that a repeat call replaces the block instead of stacking
        // a second one.
        binding.adBooking.removeAllViews()
        val view = ComposeView(requireContext())
        binding.adBooking.addView(view)
        if (bookingData.isOwnAd) {
            // Both flags go into this fragment's arguments before the block's view model is first
            // created just below, since a fragment's arguments seed a view model's saved state
            // when it is created.
            requireArguments().putBoolean(KeyCodes.KEY_BOOKING_AVAILABILITY, bookingData.bookingAvailability)
            requireArguments().putBoolean(KeyCodes.KEY_IS_STR_CATEGORY, bookingData.isStrCategory)
            // A local delegate, but it resolves in this fragment's view-model store, so every call
            // gets the same instance.
            val blockViewModel by viewModels<AdBookingBlockViewModel>()
            view.withOlxTheme { AdBookingBlockView(blockViewModel, DateUtilsServices()) }
        } else {
            view.withOlxTheme { AdFragmentBuildBookingViewContent(this, bookingData)() }
        }
    }

    /** A job ad's apply button: the apply form opens for the ad. */
    internal fun applyToOfferClickListener() {
        // The intent is limited to this app's package, so only its own apply form receives it; the
        // ad goes along as an extra.
        startActivity(
            Intent(IntentActions.INTENT_ACTION_APPLY_FORM_V2).setPackage(requireContext().packageName)
                .putExtra(ApplyFormViewModel.KEY_AD, ad)
        )
    }

    internal fun showCopyTextSnackBar(view: View) {
        Snackbar.make(view, R.string.ad_description_copied, Snackbar.LENGTH_SHORT).show()
    }

    /** The conversation with the seller about the ad, once the user is signed in. */
    private fun writeToSeller() {
        // Nothing happens when no ad comes back for the floating button.
        val ad = AdFragmentFloatingButtonAd(this)() ?: return
        if (!userSession.isUserLoggedIn()) {
            startActivity(ListingActions.favoritesLogin(requireContext()))
        } else {
            ConversationActivity.startWithAdId(requireActivity(), ad.id, null)
        }
    }

    /**
     * Starts the fetch, then suspends until the phone state is Loaded, and opens the dialog or
     * shows an error.
     */
    private fun showPhones() {
        viewLifecycleOwner.lifecycleScope.launch {
            adPhoneViewModel.fetchPhones(ad.id)
            adPhoneViewModel.phoneState.filterIsInstance<PhoneViewState.Loaded<ArrayList<String>>>().first()
                .result.fold(
                    onSuccess = { phones -> withStarted {
                        // Null tracking values, such as a missing category id, are dropped, as the
                        // dialog takes non-null values only.
                        val params = ContactDialogFragment.Params(phones, ad, AdTrackerHelper.PAGE_AD, trackerHelper.adPageParameters.filterNotNullValues())
                        params.rating = ratingViewModel.rating.value
                        contactDialogParams = params
                        ContactDialogFragment.newInstance(params).show(childFragmentManager, "ContactDialogFragment")
                    } },
                    onFailure = { Snackbar.make(binding.root, R.string.ad_phone_error, Snackbar.LENGTH_LONG).show() },
                )
        }
    }

    /**
     * Example: {ad_id=1, category_id=null, seller_id=7} becomes {ad_id=1, seller_id=7}.
     */
    private fun Map<String, Any?>.filterNotNullValues(): Map<String, Any> =
        mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    companion object {

        /** The place that the map screen shows. */
        private const val EXTRA_MAP_OBJECT = "pl.velvolin.activities.location.EXTRA_MAP_OBJECT"

        /** [deepLinkSource] names the action of the owner that the link to the page starts. */
        fun newInstance(adId: String, isOwnAd: Boolean = false, campaignSource: String? = null, deepLinkSource: String? = null) = AdFragment().apply {
            // Null campaign and deep-link sources are still put in the bundle as null values, and
            // isOwnAd defaults to false.
            arguments = bundleOf(
                KeyCodes.KEY_AD_ID to adId,
                KeyCodes.KEY_MY_OWN to isOwnAd,
                Actions.EXTRA_CAMPAIGN_SOURCE to campaignSource,
                Actions.EXTRA_DEEP_LINK_SOURCE to deepLinkSource,
            )
        }
    }
}
