/*
 * Fetches shop data through the injected service and turns each response into a model, using the
 * injected mapping for profiles and mapToModel for ad totals.
 */
package com.norravia.listing.shops.repository

import pl.velvolin.data.AdsTotal
import com.norravia.listing.mappers.mapToModel
import com.norravia.listing.shops.api.ShopsService
import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.listing.shops.repository.mapping.ShopProfileMapping
import javax.inject.Inject

class ShopRepository @Inject constructor(
    private val shopsService: ShopsService,
    private val mapping: ShopProfileMapping,
) {

    /**
     * No error handling here, so a failing service call propagates to the caller.
     */
    suspend fun getShopProfileModel(shopId: String): ShopProfileModel = mapping.dtoToModel(shopsService.getShopProfile(shopId))

    /**
     * options is forwarded unchanged, null included.
     */
    suspend fun getAdsCount(options: Map<String, String>?): AdsTotal = shopsService.getAdsCount(options).mapToModel()
}
