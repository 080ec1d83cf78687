/*
 * Supplies preview data for the employer profile. A flow emits once a list of three offers, whose
 * ids and titles are built from the constants 1, 2 and 3, e.g. id "2" titled "Offer 2".
 */
package com.syletia.jobs.employerprofile.publicprofile.ui.view

import com.syletia.jobs.employerprofile.joboffers.domain.model.EmployerJobOffer
import com.syletia.jobs.employerprofile.joboffers.domain.model.EmployerJobOfferList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** What the employer profile's previews show: three offers, told apart by their ids. */
internal object PreviewParamsProvider {
    const val NEW_OFFER_ID_1 = 1
    const val NEW_OFFER_ID_2 = 2
    const val NEW_OFFER_ID_3 = 3

    fun providePreviewEmployerJobOfferList(): Flow<EmployerJobOfferList> =
        flowOf(
            EmployerJobOfferList(
                offers = listOf(NEW_OFFER_ID_1, NEW_OFFER_ID_2, NEW_OFFER_ID_3).map { id ->
                    EmployerJobOffer(id = "$id", title = "Offer $id")
                },
            ),
        )
}
