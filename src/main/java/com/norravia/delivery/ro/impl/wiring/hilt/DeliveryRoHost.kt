package com.norravia.delivery.ro.impl.wiring.hilt

/**
 * The setting that the Romanian delivery service's base URLs go through: when [baseUrl] is set,
 * it takes the place of the scheme and host of each URL that HiltDeliveryRoModule names, which
 * keeps its path.
 */
object DeliveryRoHost {

    @JvmField
    var baseUrl: String? = null

    internal fun baseUrl(url: String): String {
        val base = baseUrl ?: return url
        return base.removeSuffix("/") + "/" + url.substringAfter("://").substringAfter("/")
    }
}
