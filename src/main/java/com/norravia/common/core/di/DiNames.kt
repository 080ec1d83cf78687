/*
 * Compile-time string constants used as binding names; because they are const, they can appear
 * inside annotation arguments such as qualifiers. Matching goes by the string value alone, and the
 * values mix upper-case names, snake case and camel case, so a value often differs from its
 * constant's name. Every value in this object is distinct.
 */
package com.norravia.common.core.di

object DiNames {

    /**
     * FeatureFlagNames has constants with this same name and with SELLER_PROFILE_VISIBLE,
     * OLD_RATING_SCORE and DELETED_RATING_VISIBLE, but with different values, so a bare reference
     * yields whichever string the import brings in.
     */
    const val DATA_COLLECTION_ADDRESS_DECLARATION_FORM =
        "DATA_COLLECTION_ADDRESS_DECLARATION_FORM"
    const val DATA_COLLECTION_VERIFICATION_ENABLED =
        "DATA_COLLECTION_VERIFICATION_ENABLED"
    const val ANONYMOUS_USER_DISABLED = "anonymous_user_disabled"
    const val AUTHENTICATED_HOSTS = "AUTHENTICATED_HOSTS"

    // hosts
    const val MARKETPLACE_PL_HOST = "MARKETPLACE_PL_HOST"
    const val DELIVERY_PL_HOST = "DELIVERY_PL_HOST"
    const val DELIVERY_PL_CLIENT = "DELIVERY_PL_CLIENT"
    const val USERACCOUNTS_HOST = "USERACCOUNTS_HOST"

    const val CONFIGURATION_PREFERENCES = "configuration_preferences"
    const val SELLER_REPUTATION_PREFERENCES = "SELLER_REPUTATION_PREFERENCES"
    const val MAIN_PREFERENCES = "main_preferences"

    /**
     * The value does not follow the constant name, so anything matching by string must use the
     * value shown here.
     */
    const val LANGUAGE_CONFIG = "connection_config_language"

    const val APP_VERSION_CODE = "app_version_code"
    const val APP_VERSION_NAME = "app_version_name"
    const val BRAND_NAME = "BRAND_NAME"

    /**
     * Any use of this constant raises a deprecation warning that points to injecting Country
     * instead.
     */
    @Deprecated("Replace with `@Inject lateinit var country: Country`")
    const val COUNTRY_CODE = "country_code"

    const val CURRENCY_MAP = "CURRENCY_MAP"

    /**
     * RELEASE, DEBUG_MODE and DEVELOPER_MODE use camel-case values, unlike the snake-case values
     * of the nearby staging, dev and logging names.
     */
    const val RELEASE = "isRelease"

    const val IS_STAGING = "is_staging"

    const val IS_DEV_ENABLED = "is_dev_enabled"
    const val IS_LOGGING_ENABLED = "is_logging_enabled"

    const val OLD_RATING_SCORE = "OLD_RATING_SCORE"

    const val GOOGLE_API_KEY = "google_api_key"

    const val SELLER_PROFILE_VISIBLE = "SELLER_PROFILE_VISIBLE"

    const val AD_REPORT_URL = "AD_REPORT_URL"

    const val DEBUG_MODE = "isDebugMode"

    const val DEVELOPER_MODE = "isDeveloperMode"

    const val IS_DEV_RATING_SELLER = "is_dev_rating"

    const val TOP_UP_UA_DISCLAIMER_URL = "top_up_ua_disclaimer_url"

    // Unified Delivery
    const val UNIFIED_DELIVERY_CLIENT = "UNIFIED_DELIVERY_CLIENT"
    const val UNIFIED_DELIVERY_RETROFIT = "UNIFIED_DELIVERY_RETROFIT"
    const val UNIFIED_DELIVERY_URL = "UNIFIED_DELIVERY_URL"
    const val DELIVERY_AVAILABLE = "DELIVERY_AVAILABLE"
    const val DELIVERY_TYPE = "delivery_type"

    // Notification Hub
    const val NOTIFICATION_HUB_CLIENT = "notification_hub_client"
    const val NOTIFICATION_HUB_RETROFIT = "notification_hub_retrofit"
    const val NOTIFICATION_HUB_URL = "notification_hub_url"

    const val DELETED_RATING_VISIBLE = "DELETED_RATING_VISIBLE"
    const val RATING_HOST = "RATING_HOST"

    const val NEW_RATING_SYSTEM_ENABLED = "NEW_RATING_SYSTEM_ENABLED"
    const val ACCURATE_LOCATION_ENABLED = "ACCURATE_LOCATION_ENABLED"

    const val OLD_RATING_SUNSET_PHASE = "OLD_RATING_SUNSET_PHASE"
    const val SELLER_RATINGS_ENABLED = "SELLER_RATINGS_ENABLED"

    const val SUPPORTED_LANGUAGES = "supported_languages"
}
