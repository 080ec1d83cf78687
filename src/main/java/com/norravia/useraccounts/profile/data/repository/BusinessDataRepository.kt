/*
 * Reads and writes the trader's business data through the profile service, turning the service's
 * answers into BusinessDataModel and back. Both calls go through the same mapping, which settles
 * the verification status first and copies it into the model, so the status in the pair and the
 * status in the model always agree. Saving returns only the model part of the answer.
 */
package com.norravia.useraccounts.profile.data.repository

import com.norravia.useraccounts.profile.data.model.BusinessDataModel
import com.norravia.useraccounts.profile.data.model.BusinessVerificationStatus
import com.norravia.useraccounts.profile.data.source.profile.BusinessDataResponse
import com.norravia.useraccounts.profile.data.source.profile.UserProfileApiService
import javax.inject.Inject

/** The trader's business data at the server. */
class BusinessDataRepository @Inject constructor(
    private val profileApi: UserProfileApiService,
) {
    /** Whether the user declared themselves a trader, and their business data where they did. */
    suspend fun getBusinessData(): Pair<BusinessVerificationStatus, BusinessDataModel?> =
        profileApi.businessData().toModel()

    /** Sends the business data; the answer is what the server holds then. */
    suspend fun saveBusinessData(data: BusinessDataModel): BusinessDataModel? =
        profileApi.saveBusinessData(data.toResponse()).toModel().second

    private fun BusinessDataResponse.toModel(): Pair<BusinessVerificationStatus, BusinessDataModel?> {
        // The status text must match an enum name exactly, case included; a null, unknown or
        // differently cased value counts as NOT_DECLARED. For example, "VERIFIED" gives VERIFIED,
        // but "verified" gives NOT_DECLARED.
        val status = BusinessVerificationStatus.entries.firstOrNull { it.name == verificationStatus }
            ?: BusinessVerificationStatus.NOT_DECLARED
        // An answer without data gives a null model but still returns the status.
        return status to data?.let {
            BusinessDataModel(
                name = it.name,
                taxId = it.taxId,
                hasVat = it.hasVat,
                email = it.email,
                phone = it.phone,
                address = it.address?.run {
                    BusinessDataModel.Address(street, number, apartmentNumber, zipCode, city, county, country)
                },
                verificationStatus = status,
            )
        }
    }

    /**
     * The verification status isn't sent; on the way back, the server's answer supplies it again.
     */
    private fun BusinessDataModel.toResponse() = BusinessDataResponse.BusinessData(
        name = name,
        taxId = taxId,
        hasVat = hasVat,
        email = email,
        phone = phone,
        address = address?.run { BusinessDataResponse.Address(street, number, apartmentNumber, zipCode, city, county, country) },
    )
}
