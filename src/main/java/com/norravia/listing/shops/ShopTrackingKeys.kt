/*
 * Collects the parameter names used in shop tracking, plus a reference to ShopTrackingEvents, so
 * callers share a single spelling of each key.
 */
package com.norravia.listing.shops

object ShopTrackingKeys {

    val events = ShopTrackingEvents

    const val DOMAIN_TYPE = "domain_type"

    const val SHOP_ID = "shop_id"

    const val SHOP_SUB_DOMAIN = "shop_subdomain"

    const val FILTERS = "filters"

    const val FILTERS_VALUES = "filters_values"

    const val FILTER_SORTING = "filter_sorting"

    const val RESULT_COUNT = "resultCount"

    const val RESULT_SET_FORMAT = "resultSetFormat"

    const val TOUCH_POINT_BUTTON_OBSERVED_SINGLE = "single"
}
