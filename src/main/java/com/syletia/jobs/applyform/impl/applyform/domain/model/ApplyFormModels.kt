package com.syletia.jobs.applyform.impl.applyform.domain.model

import com.norravia.common.data.openapi.Ad
import com.syletia.jobs.applyform.impl.applyform.utils.ApplyFormDataFormatter

/** What the candidate fills in to apply: who they are, their message, and what they attach. */
data class ApplyFormInput(
    val cpBasicInfoInput: CpBasicInfoInput = CpBasicInfoInput(),
    val message: String = "",
    val isCvAttached: Boolean = false,
    val isCpAttached: Boolean = false,
    val attachmentsInputList: List<JobsAttachment> = emptyList(),
)

/**
 * The candidate's name, surname, e-mail and phone; with [saveData], they are kept in the
 * candidate profile for the next application.
 */
data class CpBasicInfoInput(
    val name: String = "",
    val surname: String = "",
    val email: String = "",
    val phone: String = "",
    val saveData: Boolean = true,
) {
    /** Name and surname of letters, a valid e-mail, and a valid phone where there is one. */
    fun isValidInput(): Boolean =
        ApplyFormDataFormatter.isFormTextValid(name) &&
            ApplyFormDataFormatter.isFormTextValid(surname) &&
            ApplyFormDataFormatter.isFormEmailValid(email, isEmailOptional = false) &&
            (phone.isEmpty() || ApplyFormDataFormatter.isFormPhoneValid(phone))
}

/** A file the candidate attached: their CV or another document, as the server keeps it. */
data class JobsAttachment(val id: String, val name: String)

/** The job ad that the candidate applies to, as the form shows it. */
data class ApplyFormJobAd(val id: String, val title: String, val companyName: String?, val city: String?)

/** What the apply form's events carry: the ad, how complete the profile is, and whether its basic info was saved. */
data class ApplyFormTrackingParams(
    val ad: Ad,
    val cpCompletenessPercentage: Int,
    val isBasicInfoSaved: Boolean,
)

/** The candidate profile as the apply form uses it. */
data class CandidateProfileDetails(
    val basicInfo: CpBasicInfoInput?,
    val cv: JobsAttachment?,
    val isCpVisible: Boolean,
    val completenessPercentage: Int,
)
