package com.syletia.olx.monetization.invoice.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The countries that an invoice may be addressed to. */
@Serializable
data class InvoicingCountries(@SerialName("countries") val countries: List<Country>) {
    @Serializable
    data class Country(@SerialName("code") val code: String, @SerialName("name") val name: String)
}
