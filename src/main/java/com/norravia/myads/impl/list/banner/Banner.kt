package com.norravia.myads.impl.list.banner

import com.norravia.myads.impl.list.banner.vassuggester.VasSuggesterType

/** A notice under one of the user's ads, until the user closes it. */
sealed class Banner {
    var visible: Boolean = true

    /** The ad ends in [daysToExpire] days, and the user can extend it. */
    data class Extend(val daysToExpire: Int) : Banner()

    /** A job ad without a salary, which could get [uplift] more answers with one. */
    data class Salary(val uplift: Int) : Banner()

    /** A promotion that could bring the ad up to [maxPercentage] more views. */
    data class VasSuggester(val type: VasSuggesterType, val maxPercentage: Int) : Banner()

    /** The ad couldn't be reposted, for [error]. */
    data class Reposting(val error: String?) : Banner()
}
