/*
 * Collects the string keys under which values are stored and read, as compile-time constants that
 * are inlined into each caller. The key spellings mix camelCase and snake_case and do not always
 * echo the constant name, so a key must be copied from here rather than retyped. All values are
 * distinct; keep them so when adding one, or two constants would become the same key.
 */
package com.norravia.actions

object KeyCodes {
    const val KEY_DEEPLINK_ACTION = "action"

    const val KEY_FLOW_ID = "flowId"
    const val KEY_REGISTER = "register"
    const val KEY_AD_ID = "adId"
    const val KEY_AD_USER_ID = "adUserId"
    const val KEY_AD_TITLE = "adTitle"
    const val KEY_AD_PRICE = "adPrice"
    /**
     * The key is the bare word currency, without the ad prefix that its neighbours carry.
     */
    const val KEY_AD_CURRENCY = "currency"
    const val KEY_AD_LOCATION = "adLocation"
    const val KEY_AD_PHOTO_URL = "adPhotoUrl"
    const val KEY_AD_POSITION = "adPosition"
    const val KEY_RELATED_AD_REASON = "relatedAdReason"

    const val KEY_SELECTED_TAB = "selected_tab"
    const val KEY_IS_STR_CATEGORY = "isStrCategory"
    const val KEY_BOOKING_AVAILABILITY = "bookingAvailability"

    const val KEY_BACK_TO_MAIN_ACTIVITY = "back_to_main_activity"
    const val KEY_IS_FROM_PUSH_NOTIFICATION = "from_push_notification"
    const val KEY_MY_AD_LIST_TYPE = "my_ad_list_type"

    const val KEY_TOUCH_POINT_BUTTON = "touch_point_button"

    const val KEY_IS_DELIVERY_TURNED_ON = "isDeliveryTurnedOn"
    const val KEY_BULK_AD_ACTION = "bulk_ad_action"
    /**
     * The stored text, reportRouteIsDetails, does not follow the constant's name, so raw-string
     * lookups must use this exact text.
     */
    const val KEY_DELIVERY_REPORT_IS_DETAILS = "reportRouteIsDetails"
    const val KEY_RETURN_ID = "returnId"
    const val KEY_DISPUTE_ID = "disputeId"

    const val KEY_MY_OWN = "myOwn"
    /**
     * The stored text speaks of being opened from moderated ads, not of editing, so raw-string
     * lookups must use this exact text.
     */
    const val KEY_EDIT_MODERATED_AD = "isOpenedFromModeratedAds"

    const val KEY_JOBS_AD_TRACKING_PARAMS = "jobsAdTrackingParams"
    const val KEY_JOBS_EMPLOYER_ID = "employerId"
    const val KEY_JOBS_EMPLOYER_UUID = "employerUuid"
    const val KEY_START_ROUTE = "start_route"
    const val KEY_USER_TYPE = "user_type"

    const val KEY_LOCATION_SCOPE = "location_scope"
    const val KEY_LOCATION_WHOLE_COUNTRY_ALLOWED = "location_whole_country_allowed"
    const val KEY_LOCATION_WHOLE_REGION_ALLOWED = "location_whole_region_allowed"
    const val KEY_LOCATION_WHOLE_CITY_ALLOWED = "location_whole_city_allowed"
}
