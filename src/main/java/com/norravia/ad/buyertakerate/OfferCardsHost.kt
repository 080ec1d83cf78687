package com.norravia.ad.buyertakerate

/**
 * The setting that the offer cards services' base URLs go through: when [baseUrl] is set, it takes
 * the place of the scheme and host of each URL that BtrModule names, which keeps its path.
 */
object OfferCardsHost {

    @JvmField
    var baseUrl: String? = null

    internal fun baseUrl(url: String): String {
        val base = baseUrl ?: return url
        return base.removeSuffix("/") + "/" + url.substringAfter("://").substringAfter("/")
    }
}
