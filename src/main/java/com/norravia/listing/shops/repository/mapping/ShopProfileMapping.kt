/*
 * Reads the shop profile JSON into ShopProfileResponse and its nested DTOs, and
 * ShopProfileMapping.dtoToModel turns that data into a ShopProfileModel. Only name is required in
 * the JSON; every other field has a default, so an absent list comes out empty and an absent text
 * comes out null. The mapping copies fields one to one and renames the address ones. It sets
 * newItems and mapSection to null because the response carries no such fields.
 */
package com.norravia.listing.shops.repository.mapping

import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.listing.shops.ui.tabs.contact.PromoteBox
import com.norravia.listing.shops.ui.tabs.contact.ShopAddressModel
import javax.inject.Inject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopProfileResponse(val data: ShopProfileDto)

@Serializable
data class ShopProfileDto(
    val name: String,
    val description: String? = null,
    val url: String? = null,
    @SerialName("reviews_url") val reviewsUrl: String? = null,
    val banner: String? = null,
    val logo: String? = null,
    val phones: List<String> = emptyList(),
    @SerialName("chat_only") val chatOnly: Boolean = false,
    val address: AddressDto? = null,
    val promotes: List<PromoteDto> = emptyList(),
) {
    @Serializable
    data class AddressDto(
        val street: String? = null,
        @SerialName("street_number") val streetNumber: String? = null,
        val city: String? = null,
        val district: String? = null,
        val region: String? = null,
        val postcode: String? = null,
        @SerialName("opening_hours") val openingHours: String? = null,
        val phones: List<String> = emptyList(),
        val lat: Double? = null,
        val lon: Double? = null,
    )

    @Serializable
    data class PromoteDto(
        @SerialName("image_url") val imageUrl: String = "",
        val description: String = "",
        @SerialName("cta_url") val ctaUrl: String = "",
    )
}

/** Turns the shop that the service gives into the shop that the screens show. */
class ShopProfileMapping @Inject constructor() {

    fun dtoToModel(response: ShopProfileResponse): ShopProfileModel = with(response.data) {
        ShopProfileModel(
            url = url,
            promotes = promotes.map { PromoteBox(it.imageUrl, it.description, it.ctaUrl) },
            reviewsUrl = reviewsUrl,
            address = address?.let {
                // A missing address gives a null address. An address object with every field
                // missing still gives an address of nulls with no phones, which AboutSection's
                // street and city then turn into null.
                ShopAddressModel(
                    streetName = it.street,
                    streetNumber = it.streetNumber,
                    cityName = it.city,
                    districtName = it.district,
                    regionName = it.region,
                    postcode = it.postcode,
                    openingHours = it.openingHours,
                    phones = it.phones,
                    markerLatitude = it.lat,
                    markerLongitude = it.lon,
                )
            },
            phones = phones,
            newItems = null,
            mapSection = null,
            shopName = name,
            hasChatOnlyContact = chatOnly,
            banner = banner,
            logo = logo,
            description = description,
        )
    }
}
