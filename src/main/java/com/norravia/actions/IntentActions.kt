/*
 * Collects action strings as compile-time constants so that every place that sends or matches an
 * action can share one spelling. Because they are const val, the compiler copies each value into
 * every call site, so a changed value takes effect only in code compiled again against it. The
 * strings use several unrelated package-style prefixes, and only some of them name an activity
 * class, so a value cannot be worked out from its constant's name and must be copied exactly as
 * written. No two constants share a value.
 */
package com.norravia.actions

/**
 * Holds only constants and no state; as an object it lets callers write IntentActions.NAME without
 * creating an instance.
 */
object IntentActions {
    const val INTENT_ACTION_HOMEPAGE = "com.norravia.homepage.open"
    /**
     * Differs from INTENT_ACTION_HOMEPAGE in its prefix and in an extra jobs segment, so the two
     * strings never match each other.
     */
    const val INTENT_ACTION_JOBS_HOMEPAGE = "com.syletia.jobs.homepage.open"
    const val INTENT_ACTION_POST_AD = "pl.velvolin.activities.PostAdActivity.open"
    const val INTENT_ACTION_SINGLE_AD = "pl.velvolin.activities.SingleAdActivity.open"
    const val INTENT_ACTION_WEB_VIEW = "pl.velvolin.activities.web.WebViewActivity.open"
    const val INTENT_ACTION_AD = "pl.velvolin.activities.AdActivity.open"
    const val INTENT_ACTION_APPLY_FORM = "com.syletia.jobs.candidateprofile.applyform.open"
    /**
     * A separate string from INTENT_ACTION_APPLY_FORM, not a variant of it; nothing here ties the
     * two together, so each caller picks one explicitly.
     */
    const val INTENT_ACTION_APPLY_FORM_V2 = "com.syletia.jobs.applyform.open"
    const val INTENT_ACTION_CANDIDATE_PROFILE = "com.syletia.jobs.candidateprofile.open"
    const val INTENT_ACTION_CANDIDATE_PROFILE_PREVIEW =
        "com.syletia.jobs.candidateprofile.preview.open"
    const val INTENT_ACTION_EMPLOYER_PANEL = "com.syletia.jobs.employerpanel.open"
    const val INTENT_ACTION_EMPLOYER_PROFILE =
        "com.syletia.jobs.employerprofile.publicprofile.ui.open"
    const val INTENT_ACTION_ATTACH_CV = "com.norravia.attachcv.open"
    const val INTENT_ACTION_CV_PARSING = "com.syletia.jobs.cvparsing.open"
    const val INTENT_ACTION_MY_ADS = "com.norravia.myads.open"
    const val INTENT_ACTION_USER_ADS = "com.norravia.userads.open"
    const val INTENT_ACTION_DEV_SETTINGS = "com.norravia.dev.open"
    const val INTENT_ACTION_ABOUT_APP = "pl.velvolin.activities.AboutAppActivity.open"
    const val INTENT_ACTION_CATEGORY_CHOOSER = "com.norravia.categorychooser.open"
    const val INTENT_ACTION_MULTIPHOTO = "com.norravia.multiphoto.open"
    const val INTENT_ACTION_LOGIN = "com.norravia.ciam.login.open"
    /**
     * Unlike most values here it has no trailing .open segment, so anything matching it must use
     * this exact text.
     */
    const val INTENT_ACTION_LOGIN_SUCCESS = "pl.velvolin.profile.login.steps.SuccessScreenActivity"
    const val INTENT_ACTION_NOTIFICATIONS_SETTINGS =
        "com.norravia.useraccounts.profile.notifications.NotificationsCenterActivity.open"
    const val INTENT_ACTION_APP_SETTINGS =
        "com.norravia.useraccounts.profile.settings.SettingsActivity.open"
    const val INTENT_ACTION_USER_PROFILE =
        "com.norravia.useraccounts.profile.user.UserProfileActivity.open"
    const val INTENT_ACTION_LOCATION_CHOOSER = "com.norravia.locationchooser.open"
    const val INTENT_ACTION_UNIFIED_SELLER_CONFIRMATION =
        "com.norravia.delivery.sellerconfirmation.inputpage.SellerConfirmationActivity.open"
    const val INTENT_ACTION_CHECKOUT_INPUT_PAGE =
        "com.norravia.delivery.checkout.inputpage.CheckoutActivity.open"
    const val INTENT_ACTION_RETURN_CONFIRMATION = "com.norravia.delivery.returns.confirmation.open"
    const val INTENT_ACTION_RETURN_DETAILS = "com.norravia.delivery.returns.details.open"
    const val INTENT_ACTION_BULK_ACTIONS = "com.norravia.bulk_actions.open"
    const val INTENT_ACTION_FORCE_UPDATE = "com.norravia.appupdate.open"
    const val INTENT_ACTION_DELIVERY_REPORT = "com.norravia.delivery.report.open"
    const val INTENT_ACTION_AD_BOOKING_BLOCK = "com.syletia.services.adbookingblock.open"
    const val INTENT_ACTION_AD_BOOKING_CALENDAR = "com.syletia.services.adbookingcalendar.open"
    const val INTENT_ACTION_PAYMENTS_HISTORY =
        "com.syletia.olx.monetization.presentation.paymentshistory.PaymentsHistoryActivity.open"
    const val INTENT_ACTION_INVOICES =
        "com.syletia.olx.monetization.presentation.invoices.InvoicesActivity.open"
    const val INTENT_ACTION_WALLET =
        "com.syletia.olx.monetization.presentation.wallet.WalletActivity.open"
    const val INTENT_ACTION_PAID_CATEGORIES =
        "com.syletia.olx.monetization.presentation.categories.PaidCategoriesActivity.open"
    const val INTENT_ACTION_PACKAGES =
        "com.syletia.olx.monetization.presentation.packages.PackagesActivity.open"
    const val INTENT_ACTION_MY_RECEIVED_RATINGS =
        "com.norravia.sellerreputation.ui.received.MyReceivedRatingsActivity.open"
    /**
     * Named without the ACTION segment that the other constants carry, so a search for
     * INTENT_ACTION_ does not find it.
     */
    const val INTENT_RATE_SELLER =
        "com.norravia.sellerreputation.ui.rate.RateSellerActivity.open"
    const val INTENT_ACTION_PENDING_RATINGS =
        "com.norravia.sellerreputation.ui.pending.PendingRatingsListActivity.open"
    const val INTENT_ACTION_PLACED_RATINGS =
        "com.norravia.sellerreputation.ui.placed.PlacedRatingsListActivity.open"
    const val INTENT_ACTION_AD_REPORT = "com.norravia.adreport.AdReportActivity.open"
    const val INTENT_ACTION_BUSINESS_USER_ADS = "com.norravia.businessuserads.open"
    const val INTENT_ACTION_FUNDS_EXPLANATION =
        "pl.norravia.fundsexplanation.ui.FundsExplanationActivity.open"
    const val INTENT_ACTION_DELIVERY_CONFIG =
        "pl.velvolin.features.safedeal.ui.config.DeliveryConfigActivity.open"
    const val INTENT_ACTION_ACCEPTANCE_RATE =
        "pl.velvolin.features.safedeal.ui.acceptancerate.AcceptanceRateActivity.open"
    const val INTENT_ACTION_TRANSACTION_LIST =
        "pl.velvolin.features.safedeal.ui.transaction.list.TransactionListActivity.open"

    /**
     * Has neither the .open ending nor the package layout of the others, yet this object treats it
     * as an exact string like the rest.
     */
    const val INTENT_ACTION_GET_FIXLY_USER_ID =
        "com.fixly.provider.UID"
}
