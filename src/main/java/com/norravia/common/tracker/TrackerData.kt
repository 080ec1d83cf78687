package com.norravia.common.tracker

/** The parameters of one tracked event or page view, as its builder sets them. */
class TrackerData {
    val data: MutableMap<String, Any?> = LinkedHashMap()

    fun touchPointPage(page: String?) {
        data["touch_point_page"] = page
    }

    fun touchPointButton(button: String?) {
        data["touch_point_button"] = button
    }

    /** The button of the touch point that the user came from, as the last screen set it. */
    fun previousTouchPointButton() {
        data["touch_point_button"] = TouchPointTrackerData.current?.touchPointButton
    }

    fun categoryId(categoryId: String?) {
        data["category_id"] = categoryId
    }

    /** The signed-in user. */
    fun userId() {
        data["user_id"] = pl.velvolin.helpers.managers.UserManager.getNumericUserId()
    }

    /** The signed-in user's seller type, as the paid packages answered it last. */
    fun sellerType() {
        data["seller_type"] = pl.velvolin.helpers.managers.UserManager.getSellerType()
    }

    /** The parameters that every safe-deal event carries: the ad and its seller. */
    fun safeDealStandardParameters(adId: String?, sellerId: String?) {
        data["ad_id"] = adId
        data["seller_id"] = sellerId
    }
}
