/*
 * Sends analytics events and page views for a shop's ad list screen through the injected Tracker.
 * Each method opens one event or pageview and fills its data block with helper calls, most of
 * which add the shop's data from a profile model that may be null. An ad's list position is read
 * from CurrentAdsController at the moment of the call, while the delivery flag is fixed at
 * injection.
 */
package com.norravia.listing.shops.ui.tabs.adlist

import com.norravia.common.data.CurrentAdsController
import com.norravia.common.data.openapi.Ad
import com.norravia.common.legacy.widgets.inputs.tracking.filterValue
import com.norravia.common.parameter.ValueApiParameterField
import com.norravia.common.tracker.ad
import com.norravia.common.tracker.adSellWithDelivery
import com.norravia.common.tracker.extraData
import com.norravia.common.util.Tracker
import com.norravia.listing.ListItemType
import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.listing.shops.ui.withShopData
import com.norravia.listing.tracker.adPosition
import com.norravia.listing.tracker.searchReason
import com.norravia.listing.tracker.viewType
import javax.inject.Inject
import javax.inject.Named

class ShopAdListTracker @Inject constructor(
    private val currentAdsController: CurrentAdsController,
    private val tracker: Tracker,
    @Named(value = "DELIVERY_AVAILABLE") private val deliveryAvailable: Boolean = false
) {
    fun trackChooseCategoryClick(shopModel: ShopProfileModel?) {
        tracker.event("olx_shop_categories_click") {
            withShopData(data = this, shopModel = shopModel)
        }
    }

    fun trackListingPageView(
        model: ShopProfileModel?,
        viewType: ListItemType,
        sortValue: String?,
        searchQuery: String?,
        category: String?,
        totalAdsCount: Int?
    ) {
        tracker.pageview("olx_shop_listing") {
            withShopData(data = this, shopModel = model)
            // The filters and filters_values lists line up by index, so query pairs with
            // searchQuery and category_id with category, and null values keep their slots. A null
            // totalAdsCount is reported as a resultCount of 0.
            extraData(
                "resultSetFormat" to viewType.key,
                "filter_sorting" to sortValue,
                "filters" to listOf("query", "category_id"),
                "filters_values" to listOf(searchQuery, category),
                "resultCount" to (totalAdsCount ?: 0)
            )
        }
    }

    fun trackObserveClick(
        shopModel: ShopProfileModel?,
        ad: Ad,
        observedAdIds: Set<String>
    ) {
        // Reflects the state before the click: an id already in observedAdIds means this click
        // removes the favourite. For example, ad "5" with {"5"} sends favourite_ad_deleted, while
        // {"7"} sends favourite_ad_click.
        val isAdObserve = observedAdIds.any { adId -> adId == ad.id }

        tracker.event(if (isAdObserve) "favourite_ad_deleted" else "favourite_ad_click") {
            withShopData(data = this, shopModel = shopModel)
            ad(ad = ad)
            adPosition(data = this, index = currentAdsController.indexOfAdId(adId = ad.id))
            // Removal events carry the order type and a "single" touch point, and only add events
            // carry the delivery data.
            if (isAdObserve) {
                orderType(data = this)
                touchPointButton(data = this, value = "single")
            } else {
                adSellWithDelivery(data = this, ad = ad, isDeliveryAvailable = deliveryAvailable)
            }
            // The search reason is added only when the ad has a list source.
            ad.adListSource?.let { searchReason(data = this, adListSource = it) }
        }
    }

    fun trackSortingClick(shopModel: ShopProfileModel?) {
        tracker.event("sort_change_click") {
            withShopData(data = this, shopModel = shopModel)
        }
    }

    fun trackSortingSelected(sortingField: ValueApiParameterField) {
        tracker.event("sort_change_valid") {
            filterValue(data = this, filterKey = sortingField.key, filterValue = sortingField.value)
        }
    }

    fun trackViewTypeClick(shopModel: ShopProfileModel?) {
        tracker.event("listing_view_click") {
            withShopData(data = this, shopModel = shopModel)
        }
    }

    fun trackViewTypeSelected(viewType: ListItemType) {
        tracker.event("listing_view_change") {
            distance(data = this)
            viewType(data = this, viewType = viewType.key)
            // Any view type other than these three yields null, which is still passed to
            // touchPointButton.
            val touchPointValue = when (viewType) {
                ListItemType.Gallery -> "gallery"
                ListItemType.Compact -> "list"
                ListItemType.Grid -> "mosaic"
                else -> null
            }
            touchPointButton(data = this, value = touchPointValue)
        }
    }
}
