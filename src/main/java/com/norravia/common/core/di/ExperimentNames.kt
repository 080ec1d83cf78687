/*
 * Compile-time string constants for experiments: a fixed set of single-letter variant values and
 * one key per experiment, each key an upper-case prefix, a dash and a number. Every value here is
 * distinct, and none repeats a value from FeatureFlagNames.
 */
package com.norravia.common.core.di

object ExperimentNames {
    /**
     * Variant values are lowercase single letters, so a comparison must match them exactly;
     * CONTROL is the a value, and only a to d are defined here.
     */
    const val CONTROL = "a"
    const val VARIANT_B = "b"
    const val VARIANT_C = "c"
    const val VARIANT_D = "d"

    const val EXPERIMENT_FLAG_PARTS_LISTING_TAXONOMY = "CARS-33713"

    const val EXPERIMENT_FLAG_SEARCH_INDEX = "CARS-31365"

    const val EXPERIMENT_FLAG_AD_COMPATIBILITY = "CARS-27653"

    const val EXPERIMENT_FLAG_WARRANTY_INFORMATION_LISTING_PAGE = "CARS-44739"

    const val EXPERIMENT_UA_STR_INFO_EXPERIMENT = "DELUAREB-2996"

    // Experiments from posting team
    const val FASHION_CATEGORY_EXPERIMENT = "POSTING-1389"

    const val EXPERIMENT_POSTING_CATALOGS = "POSTING-1002"

    const val EXPERIMENT_CATEGORY_SELECTION_IN_BUY_PACKAGE = "OLXEU-40669"

    const val EXPERIMENT_CATEGORY_SELECTION_IN_PAID_ACTIVATION = "OLXEU-40672"

    const val PROMOTED_FLAG_ON_RECOMMENDED_ADS = "BUY-4332"
    const val HOME_FEED_LAST_SEARCH = "EDU2R-5451"
    const val HOME_FEED_TRENDING_NOW = "BUY-4357"

    const val EXECUTE_ONE_BY_ONE = "OESX-3963"
    const val UPDATED_PHONE_VERIFICATION_UI = "BL-3242"

    const val EXPERIMENT_NEGOTIATIONS_V1 = "SD-1966"

    const val EXPERIMENT_PAY_AND_SHIP_FILTER = "DE-2578"

    //mart common team
    const val CLOSE_BANNER_ON_CTA = "MART-887"

    const val EXPERIMENT_GDPR_AD_POST_PAGE = "JOBS-7135"

    const val REMOVE_ZERO_RESULTS_FROM_CATEGORIES_PICKER = "DE-2304"

    const val REWARD_CONTEXT_EXPERIMENT = "BL-3157"

    const val PAY_AND_SHIP_BANNER_EXPERIMENT = "MART-1016"

    const val PS_BENEFITS = "DE-2289"

    const val EXPERIMENT_NAVIGATION_IN_MONETIZATION_FLOWS = "OLXEU-41728"

    const val EXPERIMENT_VAS_CTA_UNIFICATION = "OLXEU-41816"

    const val EXPERIMENT_VAS_SUGGESTER_IN_JOBS = "OLXEU-41102"

    const val MOVE_AD_SECTION_SELLER_FRAGMENT = "DIP-921"

    /**
     * The two unified seller confirmation flows carry separate keys, so each suffix can be enabled
     * on its own.
     */
    const val UNIFIED_SELLER_CONFIRMATION_FLOW_RO = "COU-1750"

    const val UNIFIED_SELLER_CONFIRMATION_FLOW_PL = "COU-1745"

    const val UNIFIED_SELLER_REJECTION = "DC-19"
}
