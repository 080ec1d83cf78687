package com.norravia.listing.shops.ui.tabs.contact

/** A promotion that the shop shows: its picture, its text and where it leads. */
data class PromoteBox(
    val imageUrl: String,
    val description: String,
    val ctaUrl: String,
)

/** Where the shop is, when it is open, its phones there and the point of its marker on the map. */
data class ShopAddressModel(
    val streetName: String?,
    val streetNumber: String?,
    val cityName: String?,
    val districtName: String?,
    val regionName: String?,
    val postcode: String?,
    val openingHours: String?,
    val phones: List<String>,
    val markerLatitude: Double?,
    val markerLongitude: Double?,
) {
    /** The address on one line, as a map search reads it ("Street 1, 10-100 City"). */
    val singleLine: String
        get() = listOfNotNull(
            listOfNotNull(streetName, streetNumber).joinToString(" ").takeIf { it.isNotBlank() },
            listOfNotNull(postcode, cityName).joinToString(" ").takeIf { it.isNotBlank() },
        ).joinToString(", ")
}
