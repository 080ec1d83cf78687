/*
 * Wraps the flag config call in a boolean form: true sends Cache-Control no-cache, and false omits
 * the header.
 */
@file:JvmName("DeliveryRoServiceKt")

package com.norravia.delivery.ro

suspend fun DeliveryRoService.fetchFlagConfig(forceRefresh: Boolean): FlagConfig {
    return fetchFlagConfig(
        cacheControl = if (forceRefresh) {
            "no-cache"
        } else {
            null
        }
    )
}
