package com.norravia.useraccounts.profile.data.model

import java.io.Serializable

/** What others see of the user: name, location and phone; [hasEmail] where the account has one. */
data class BasicUserDataModel(
    val name: String?,
    val location: Location?,
    val phone: String?,
    val hasEmail: Boolean,
) {
    data class Location(val name: String, val cityId: String?, val districtId: String?)
}

/** Where the verification of a trader's business data stands. */
enum class BusinessVerificationStatus {
    /** The user hasn't said yet whether they sell as a trader. */
    NOT_DECLARED,

    /** The trader gave their business data, which nobody has verified yet. */
    DECLARED,
    PENDING,
    VERIFIED,
    REJECTED,
}

/** A trader's business data, as they declared it. */
data class BusinessDataModel(
    val name: String,
    val taxId: String?,
    val hasVat: Boolean,
    val email: String,
    val phone: String,
    val address: Address?,
    val verificationStatus: BusinessVerificationStatus,
) : Serializable {
    data class Address(
        val street: String,
        val number: String,
        val apartmentNumber: String?,
        val zipCode: String,
        val city: String,
        val county: String?,
        val country: String,
    ) : Serializable
}
