package com.norravia.listing.shops.models.about

import com.norravia.listing.shops.ui.tabs.contact.ShopAddressModel

/** A section of what the shop tells about itself. */
sealed class AboutSection {

    /** The shop's own words. */
    data class AboutUsSection(val text: String) : AboutSection()

    /**
     * Where the shop is (its street and its city, each on a line), its website and its phones.
     */
    data class ContactSection(
        val address: ShopAddressModel?,
        val website: String?,
        val phones: List<String>,
    ) : AboutSection() {
        val street: String?
            get() = address?.let { listOfNotNull(it.streetName, it.streetNumber).joinToString(" ") }?.takeIf { it.isNotBlank() }

        val city: String?
            get() = address?.let { listOfNotNull(it.postcode, it.cityName).joinToString(" ") }?.takeIf { it.isNotBlank() }
    }
}
