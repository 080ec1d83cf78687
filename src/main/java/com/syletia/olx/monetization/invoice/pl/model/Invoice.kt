package com.syletia.olx.monetization.invoice.pl.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's invoice details: to whom the invoices of their payments are made out. */
@Serializable
data class Invoice(
    @SerialName("company_name") val companyName: String = "",
    @SerialName("tax_number") val taxNumber: String = "",
    @SerialName("street") val street: String = "",
    @SerialName("postcode") val postcode: String = "",
    @SerialName("city") val city: String = "",
    @SerialName("country") val country: String = "PL",
)
