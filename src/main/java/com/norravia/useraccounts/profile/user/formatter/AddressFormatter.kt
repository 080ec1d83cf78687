package com.norravia.useraccounts.profile.user.formatter

/** Writes an address as the profile shows it. */
object AddressFormatter {

    /**
     * The street with its number (and apartment) on the first line; the postal code, city, county
     * and country on the second. Empty parts are left out.
     */
    fun formatTwoLineAddress(
        street: String,
        number: String,
        apartmentNumber: String,
        zipCode: String,
        city: String,
        county: String,
        country: String,
    ): List<String> {
        val house = if (apartmentNumber.isBlank()) number else "$number/$apartmentNumber"
        return listOf(
            listOf(street, house).filter { it.isNotBlank() }.joinToString(" "),
            listOf("$zipCode $city".trim(), county, country).filter { it.isNotBlank() }.joinToString(", "),
        )
    }
}
