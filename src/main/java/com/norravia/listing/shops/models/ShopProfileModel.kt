/*
 * Holds one shop's profile in the form the screens use. banner, logo and description may be left
 * out, and each then defaults to null.
 */
package com.norravia.listing.shops.models

import com.norravia.common.data.openapi.Ad
import com.norravia.common.location.map.model.MapObject
import com.norravia.listing.shops.ui.tabs.contact.PromoteBox
import com.norravia.listing.shops.ui.tabs.contact.ShopAddressModel

/** A business seller's shop: its name, pictures, website, address, phones and promotions. */
data class ShopProfileModel(
    val url: String?,
    val promotes: List<PromoteBox>,
    val reviewsUrl: String?,
    val address: ShopAddressModel?,
    val phones: List<String>,
    val newItems: List<Ad>?,
    val mapSection: MapObject?,
    val shopName: String,
    val hasChatOnlyContact: Boolean,
    val banner: String? = null,
    val logo: String? = null,
    val description: String? = null,
) {
    companion object {
        /**
         * A filled-in shop for previews: it has one phone but no address, map, new items or
         * promotions, and its description is left at null.
         */
        val preview = ShopProfileModel(
            url = "http://www.sample-shop.example/",
            promotes = emptyList(),
            reviewsUrl = null,
            address = null,
            phones = listOf("555010203"),
            newItems = null,
            mapSection = null,
            shopName = "Sample Store",
            hasChatOnlyContact = false,
            banner = "banner-placeholder",
            logo = "logo-placeholder",
        )
    }
}
