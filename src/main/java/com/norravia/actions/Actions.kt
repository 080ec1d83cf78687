package com.norravia.actions

import android.content.Context
import android.content.Intent

/**
 * Builds the intents that open the app's screens by their [IntentActions] action. Each intent
 * names this app's package, so Android resolves it to the screen that declares the action in the
 * manifest, inside this app only.
 */
object Actions {

    private fun open(context: Context, action: String): Intent =
        Intent(action).setPackage(context.packageName)

    /** The homepage; with [clearTask] it becomes the only screen of a new task. */
    @JvmStatic
    @JvmOverloads
    fun homepageOpen(context: Context, clearTask: Boolean = false): Intent =
        open(context, IntentActions.INTENT_ACTION_HOMEPAGE).apply {
            if (clearTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

    /** The jobs homepage. */
    @JvmStatic
    fun jobsHomepageOpen(context: Context): Intent = open(context, IntentActions.INTENT_ACTION_JOBS_HOMEPAGE)

    /** The employer's panel of the jobs area: their offers and the applications to them. */
    @JvmStatic
    fun employerPanelOpen(context: Context): Intent = open(context, IntentActions.INTENT_ACTION_EMPLOYER_PANEL)

    /** Posting a new ad. */
    @JvmStatic
    fun adPostOpen(context: Context): Intent = open(context, IntentActions.INTENT_ACTION_POST_AD)

    /** The candidate's profile dashboard of the jobs area. */
    @JvmStatic
    fun candidateProfileDashboardOpen(context: Context): Intent = open(context, IntentActions.INTENT_ACTION_CANDIDATE_PROFILE)

    /**
     * The ad page on [currentAdId], which can swipe through the ads that the list shows (as
     * CurrentAdsController holds them, [adsCount] of them) and load more from [nextPageUrl].
     */
    @JvmStatic
    fun adOpen(context: Context, currentAdId: String, nextPageUrl: String?, adsCount: Int): Intent =
        open(context, IntentActions.INTENT_ACTION_AD)
            .putExtra(KeyCodes.KEY_AD_ID, currentAdId)
            .putExtra(EXTRA_NEXT_PAGE_URL, nextPageUrl)
            .putExtra(EXTRA_ADS_COUNT, adsCount)

    const val EXTRA_NEXT_PAGE_URL = "nextPageUrl"
    const val EXTRA_ADS_COUNT = "adsCount"

    /**
     * The location chooser: a region, then one of its cities, then one of the city's districts.
     * [scope] tells the server what the location is for; the flags let the user stop at the whole
     * country, a whole region or a whole city. The place picked comes back under "location".
     */
    @JvmStatic
    @JvmOverloads
    fun locationChooser(
        context: Context,
        scope: String? = null,
        wholeCountryAllowed: Boolean = true,
        wholeRegionAllowed: Boolean = true,
        wholeCityAllowed: Boolean = true,
    ): Intent =
        open(context, IntentActions.INTENT_ACTION_LOCATION_CHOOSER)
            .putExtra(KeyCodes.KEY_LOCATION_SCOPE, scope)
            .putExtra(KeyCodes.KEY_LOCATION_WHOLE_COUNTRY_ALLOWED, wholeCountryAllowed)
            .putExtra(KeyCodes.KEY_LOCATION_WHOLE_REGION_ALLOWED, wholeRegionAllowed)
            .putExtra(KeyCodes.KEY_LOCATION_WHOLE_CITY_ALLOWED, wholeCityAllowed)

    /** A private seller's ads, with their profile and ratings tabs. */
    @JvmStatic
    fun userAdsOpen(context: Context, userId: String, userUUID: String?): Intent =
        open(context, IntentActions.INTENT_ACTION_USER_ADS).putUserExtras(userId, userUUID)

    /** A business seller's shop. */
    @JvmStatic
    fun businessUserAdsOpen(context: Context, userId: String, userUUID: String?): Intent =
        open(context, IntentActions.INTENT_ACTION_BUSINESS_USER_ADS).putUserExtras(userId, userUUID)

    /** The seller's page (the shop of a business seller) on its ratings tab. */
    @JvmStatic
    fun userRatingsOpen(context: Context, isBusiness: Boolean, userId: String, userUUID: String?): Intent =
        (if (isBusiness) businessUserAdsOpen(context, userId, userUUID) else userAdsOpen(context, userId, userUUID))
            .putExtra("userAdsShowRatings", true)

    private fun Intent.putUserExtras(userId: String, userUUID: String?): Intent =
        putExtra("userId", userId).putExtra("userUUID", userUUID)

    /** The buyer's checkout of an ad with delivery. */
    @JvmStatic
    fun deliveryBuyerCheckout(context: Context, adId: Int): Intent =
        open(context, IntentActions.INTENT_ACTION_CHECKOUT_INPUT_PAGE).putExtra(KeyCodes.KEY_AD_ID, adId)

    /**
     * The ad page of one ad as the app opens it from elsewhere: [myOwn] where the user put it up,
     * [isOpenedFromModeratedAds] from their ads in moderation, [campaignSource] the campaign that
     * showed it, [fromPushNotification] from a notification, [backToMainActivity] where going back
     * is to lead to the homepage, [deepLinkSource] the link that led to it.
     */
    @JvmStatic
    @JvmOverloads
    fun singleAdActivity(
        context: Context,
        adId: String,
        myOwn: Boolean = false,
        isOpenedFromModeratedAds: Boolean = false,
        campaignSource: String? = null,
        fromPushNotification: Boolean = false,
        backToMainActivity: Boolean = false,
        deepLinkSource: String? = null,
    ): Intent =
        singleAdOpen(context, adId, myOwn)
            .putExtra(KeyCodes.KEY_EDIT_MODERATED_AD, isOpenedFromModeratedAds)
            .putExtra(EXTRA_CAMPAIGN_SOURCE, campaignSource)
            .putExtra(KeyCodes.KEY_IS_FROM_PUSH_NOTIFICATION, fromPushNotification)
            .putExtra(KeyCodes.KEY_BACK_TO_MAIN_ACTIVITY, backToMainActivity)
            .putExtra(EXTRA_DEEP_LINK_SOURCE, deepLinkSource)

    const val EXTRA_CAMPAIGN_SOURCE = "campaignSource"
    const val EXTRA_DEEP_LINK_SOURCE = "deepLinkSource"

    /** The ad page of one ad; [isOwner] when the user who opens it put it up. */
    @JvmStatic
    fun singleAdOpen(context: Context, adId: String, isOwner: Boolean): Intent =
        open(context, IntentActions.INTENT_ACTION_SINGLE_AD)
            .putExtra(KeyCodes.KEY_AD_ID, adId)
            .putExtra(KeyCodes.KEY_MY_OWN, isOwner)

    /** The developer settings. */
    @JvmStatic
    fun developerSettingsOpen(context: Context): Intent = open(context, IntentActions.INTENT_ACTION_DEV_SETTINGS)

    /** The sign-in. */
    @JvmStatic
    fun openLogin(context: Context): Intent = open(context, IntentActions.INTENT_ACTION_LOGIN)

    /** The user's own ads, on the tab of [type] ("active", "waiting", "unpaid", "moderated", "archive"). */
    @JvmStatic
    fun myAdsOpen(context: Context, type: String): Intent =
        open(context, IntentActions.INTENT_ACTION_MY_ADS).putExtra(KeyCodes.KEY_MY_AD_LIST_TYPE, type)

    /** The edit of the user's ad [adId], in the posting form. */
    @JvmStatic
    fun openEditAd(context: Context, adId: Int): Intent =
        open(context, IntentActions.INTENT_ACTION_POST_AD).putExtra(KeyCodes.KEY_AD_ID, adId)

    /** The hub of the user's account. */
    @JvmStatic
    fun myOlxOpen(context: Context): Intent = Intent().setClassName(context, "com.norravia.myolx.impl.ui.MyOlxActivity")

    /** The seller's unified confirmation of the order [transactionId] of the ad [adId]. */
    @JvmStatic
    fun unifiedSellerConfirmation(context: Context, adId: Int, transactionId: String): Intent =
        open(context, IntentActions.INTENT_ACTION_UNIFIED_SELLER_CONFIRMATION)
            .putExtra(KeyCodes.KEY_AD_ID, adId)
            .putExtra("transactionId", transactionId)

    /** The report of the delivery order or return [uuid]; [isReturn] where it reports a return. */
    fun deliveryReportOpen(context: Context, uuid: String, isReturn: Boolean): Intent =
        open(context, IntentActions.INTENT_ACTION_DELIVERY_REPORT).putExtra("uuid", uuid).putExtra("isReturn", isReturn)

    /** The confirmation of the return [uuid]. */
    fun returnConfirmation(context: Context, uuid: String): Intent =
        open(context, IntentActions.INTENT_ACTION_RETURN_CONFIRMATION).putExtra("uuid", uuid)

    /** The details of the return [uuid]. */
    fun returnDetails(context: Context, uuid: String): Intent =
        open(context, IntentActions.INTENT_ACTION_RETURN_DETAILS).putExtra("uuid", uuid)
}
