/*
 * Holds seller details as a serializable, ordered list of string key-value pairs.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
data class SellerInfo(val details: List<DetailsItem>){

    @Serializable
    data class DetailsItem(val key: String,
    val value: String)

}
