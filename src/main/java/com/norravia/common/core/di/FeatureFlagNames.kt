/*
 * Compile-time string constants that name feature flags, each value an upper-case prefix, a dash
 * and a number. The grouping comments only sort the constants and change no value. All values are
 * distinct except for one pair that shares a key.
 */
package com.norravia.common.core.di

object FeatureFlagNames {
    const val SERVICES_FEATURES_CONFIG = "SER-525"

    //OEU2U flags
    const val CHAT_WEBSOCKET_FLAG = "OEU2U-107"
    const val WRITE_AGAIN_AD_PAGE = "OEU2U-1729"
    /**
     * The group comment above also covers this constant, yet its value has a different prefix, so
     * a group comment does not predict a value's prefix.
     */
    const val AD_PAGE_VIEW_SEPARATE_GRAPH_CALL = "OESX-3709"

    const val EXPERIMENT_KZ_EMPLOYER_VERIFIED_BADGE = "JOBS-5749"

    const val EXPERIMENT_JOBS_ASP_CV_PARSING_PL ="JOBS-7031"

    const val ALLOW_ALL_TYPES_OF_FILES_FLAG = "OEU2U-387"

    const val FEATURE_FLAG_REFRESHED_AD = "BUY-2499"

    const val HIDE_SEARCH_PAGE_BANNERS = "BL-3206"

    const val BUYER_HIDE_PRICE_DISCOUNT = "BUY-2561"

    const val DAILY_DEALS = "BL-2728"

    const val TOP_BANNER_FEEDBACK = "MART-989"

    const val BRAZE_INIT_ENABLED = "MART-1341"

    const val CIAM_TRUSTED_WEB_ACTIVITY = "AUT-1937"

    const val DATACOLLECTION_ENABLED = "UACC-157"
    const val DATACOLLECTION_REQUIRED_PAYOUT_DETAILS = "UACC-418"
    /**
     * This name has no underscore between DATA and COLLECTION, unlike the similar DiNames
     * constant, so the two names do not clash.
     */
    const val DATACOLLECTION_VERIFICATION_ENABLED = "UP-90"
    /**
     * DiNames declares a constant with this exact name but a different value; the same holds for
     * SELLER_PROFILE_VISIBLE, OLD_RATING_SCORE and DELETED_RATING_VISIBLE, so qualify these with
     * the object name or the import alone decides which string is used.
     */
    const val DATA_COLLECTION_ADDRESS_DECLARATION_FORM = "UP-429"

    const val SERVICES_BOOKING_STATUS_CHAT = "SER-383"

    const val SHOP_SCREEN_REFACTOR = "BUY-4506"

    const val INCLUDE_ALL_ADS_FROM_SHOP = "DECISION-433"

    // Push notifications
    const val NOTIFICATION_HUB_ENABLED = "NHUB-153"

    //home page
    const val FEATURE_FLAG_JOBS_HOMEPAGE = "JOBS-7106"

    // In app update
    const val FEATURE_FLAG_IN_APP_UPDATE = "DAT-2306"

    // unified seller confirmation
    const val TEMP_UNIFIED_SELLER_CONFIRMATION = "COU-1280"

    const val SELLER_CONF_SUCCESS_SHOW_KYC_BANNER ="MOU-2151"

    //fixly
    const val FEATURE_FLAG_FIXLY_SSO_BANNER = "GS-8612"

    // New rating system
    const val NEW_RATING_SYSTEM = "RM-28"
    const val NEW_USER_PROFILE = "UP-991"
    const val SELLER_PROFILE_VISIBLE = "UP-861"
    const val OLD_RATING_SCORE = "RM-59"
    const val DELETED_RATING_VISIBLE = "RM-780"

    // Parts taxonomy flag
    const val FEATURE_FLAG_PARTS_LINK_PARTNER = "CARS-33321"
    const val FEATURE_FLAG_PARTS_TAXONOMY_LISTING = "CARS-46927"

    // CIAM
    const val ONETRUST_COOKIE_PRIVACY_SETTINGS = "AUT-2705"

    const val BTR_LEGAL_LISTING = "DE-1514"

    const val FEATURE_FLAG_INVOICES = "OLXEU-41111"

    const val PL_CANDIDATE_PROFILE_CATEGORY = "JOBS-1225"

    const val PAGE_VIEW_RETRY_UNDER_CALL_SMS_BUTTON = "UP-557"

    // Donor vehicles
    const val FEATURE_FLAG_DONOR_VEHICLE = "CARS-51915"

    // Posting search index dropdown
    const val FEATURE_FLAG_SEARCH_DROPDOWN_POSTING_FLOW = "CARS-49657"

    //posting experiment
    const val FEATURE_FLAG_JOBS_POSTING_CLEARING_LOCATION = "JOBS-6120"

    //Upload user cv for PL
    const val FEATURE_FLAG_JOBS_CP_CV_PARSING_PL = "JOBS-7383"

    const val FEATURE_FLAG_RO_INVOICE_VALIDATION = "OLXEU-41315"

    //Invoice banner

    const val FEATURE_FLAG_INVOICE_BANNER = "SD-571"

    //Services booking
    const val SERVICES_BOOKING_BLOCK = "SER-684"

    // Firebase Remote Configuration
    const val FIREBASE_REMOTE_CONFIG = "EUANDR-15"

    // Safe Deal
    const val SAFE_DEAL_COVERAGE_EXTENSION = "SD-2240"

    const val REFUND_WITHOUT_RETURN = "SD-2766"

    /**
     * This shares its value with SAFE_DEAL_COVERAGE_EXTENSION above, so a lookup by either name
     * reads the same flag, and the two cannot be switched apart.
     */
    const val DELIVERY_INFOBOX = "SD-2240"
    const val CONSUMER_INFORMATION = "EM-251"

    const val SHOW_PAY_AND_SHIP_TERMS_AND_CONDITIONS_CHECKBOX = "COU-1670"

    // MART buyer listing filters explanations
    const val BUYER_FILTERS_SORTING_EXPLANATION = "BUY-2491"

    const val RENAME_SERVICE_FEE_TO_SAFETY_PACKAGE = "DE-2170"

    const val FEATURE_FLAG_PL_INVOICE_TOP_UP = "PSPLUTUS-4286"

    const val WELCOME_PROGRAM_ENABLED = "BL-2928"

    const val FEED_THE_DOG = "MART-734"

    // UA delivery flags
    const val UA_DELIVERY_INSTALLMENTS_SCREEN_EXPERIMENT = "DELUAREB-1400"
    const val UA_DELIVERY_POSTBOX_DELIVERY = "DELUAREB-2156"
    const val UA_DELIVERY_SHOW_WELCOME_CAMPAIGN_LEGALS = "DELUAREB-3016"

    const val FORCE_HOMEPAGE_BANNER = "BUY-4390"

    // OLD RATING CALL
    const val OLD_RATING_SUNSET_PHASE_ONE = "RM-555"
    const val OLD_RATING_SUNSET_PHASE_TWO = "RM-556"
    const val OLD_RATING_SUNSET_PHASE_THREE = "RM-557"

    const val FEATURE_FLAG_JOBS_CDB_CONSENT_PL = "JOBS-5872"
}
