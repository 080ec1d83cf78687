package com.norravia.sellerreputation.badges

/** A mark that the site gives a seller, such as a verified business; [label] is how it reads. */
data class Badge(val code: String, val label: String) {

    /** The event that a tap on the badge sends. */
    val trackingName: String
        get() = "seller_badge_${code}_click"
}
