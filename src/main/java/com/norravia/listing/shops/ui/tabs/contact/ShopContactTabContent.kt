/*
 * Renders a shop's contact tab in Compose: a scrollable column showing the address, phone numbers
 * and website of a ShopProfileModel. ShopContactTabContent links this layout to
 * ShopContactViewModel by sending map clicks, with the same model, to onShowMapClick.
 * CollectUiEvents handles the view model's uiEvents and, for ShowMap, starts the route map
 * activity with the event's map object. The two previews render the layout from fixed sample
 * models, one with an address and one without.
 */
package com.norravia.listing.shops.ui.tabs.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.design.utils.findActivityOrNull
import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.ui.common.PreviewLightDarkSystemUI

@Composable
fun ShopContactContent(model: ShopProfileModel, onShowMapClick: () -> Unit = {}) {
    // Padding is applied before verticalScroll, so the 16dp inset sits outside the scrolling area
    // and the sections scroll inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the address section gets the map click handler, and its 16dp bottom padding
        // separates it from the phone list below.
        ShopAddress(Modifier.padding(bottom = 16.dp), model.address, onShowMapClick)
        ShopPhones(model.phones)
        ShopWebsite(model.url)
    }
}

/**
 * This preview has a full address and hasChatOnlyContact set to true, and it relies on the default
 * no-op map click handler.
 */
@PreviewLightDarkSystemUI
@Composable
fun ShopContactContentPreview() {
    OlxTheme {
        ShopContactContent(
            model = ShopProfileModel(
                url = "http://www.sample-shop.example/",
                promotes = listOf(
                    PromoteBox(
                        imageUrl = "",
                        description = "AI powered mattresses are now available to order",
                        ctaUrl = "https://promo.example/mattress",
                    ),
                ),
                reviewsUrl = "https://reviews.example/list/user/sample/",
                address = ShopAddressModel(
                    streetName = "Ukázková",
                    streetNumber = "1",
                    cityName = "Černý Most",
                    districtName = "Praha 40-Černý Most",
                    regionName = "Praha",
                    postcode = "108 00",
                    openingHours = "Pá 15:00 - 18:00\nSo 9:00 - 12:00\nNe zavřeno\nPo zavřeno\nÚt 9:00 - 15:00\nSt 9:00 - 15:00\nČt 9:00 - 18:00",
                    phones = listOf("555010203"),
                    markerLatitude = 50.099611,
                    markerLongitude = 14.531778
                ),
                phones = listOf("555010203"),
                newItems = null,
                mapSection = null,
                shopName = "Sample Store",
                hasChatOnlyContact = true,
            )
        )
    }
}

/**
 * This preview uses the same data with address set to null and hasChatOnlyContact set to false, so
 * it shows the tab when no address model exists.
 */
@PreviewLightDarkSystemUI
@Composable
fun ShopContactContentPreview_NoAddress() {
    OlxTheme {
        ShopContactContent(
            model = ShopProfileModel(
                url = "http://www.sample-shop.example/",
                promotes = listOf(
                    PromoteBox(
                        imageUrl = "",
                        description = "AI powered mattresses are now available to order",
                        ctaUrl = "https://promo.example/mattress",
                    ),
                ),
                reviewsUrl = "https://reviews.example/list/user/sample/",
                address = null,
                phones = listOf("555010203"),
                newItems = null,
                mapSection = null,
                shopName = "Sample Store",
                hasChatOnlyContact = false,
            )
        )
    }
}

@Composable
fun ShopContactTabContent(
    viewModel: ShopContactViewModel = hiltViewModel(),
    model: ShopProfileModel,
) {
    // The trailing lambda is onShowMapClick, and it passes the same model that is being displayed
    // on to the view model.
    ShopContactContent(model = model) {
        viewModel.onShowMapClick(model)
    }

    // This runs in the same composition as the content, and it is the only place in this file
    // where events emitted on uiEvents are handled.
    CollectUiEvents(model = viewModel)
}

@Composable
private fun CollectUiEvents(model: ShopContactViewModel) {
    // The activity is looked up once for this composition and captured by the event handler below.
    val context = findActivityOrNull()
    LifecycleFlowCollector(model.uiEvents) { event ->
        when (event) {
            is ShopContactViewModel.UiEvent.ShowMap -> {
                // The map can only be opened when hosted in an activity
                if (context != null) {
                    // The delegate is fetched with get() when the event is handled, and the route
                    // map uses the event's mapObject rather than the shop model.
                    model.mapRoutingDelegate.get()
                        .startRouteMapActivity(context, event.mapObject)
                }
            }
        }
    }
}
