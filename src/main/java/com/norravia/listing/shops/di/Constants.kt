/*
 * String keys shared by the shops module; SHOP_HOST names the host binding.
 */
package com.norravia.listing.shops.di

object Constants {
    const val SHOP_HOST = "SHOP_HOST"
    const val OWNER_ID = "owner_id"
    const val OWNER_UUID = "owner_uuid"
    const val INITIAL_TAB = "initial_tab"
}
