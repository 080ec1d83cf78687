package com.norravia.common.data

import com.norravia.common.data.openapi.Ad

/** The ads of the list that shows now. */
interface CurrentAdsController {

    /** The list's ad [adId]; null where the list doesn't hold it, or where [tryFromCache] is false. */
    fun getAd(adId: String, tryFromCache: Boolean): Ad?
}
