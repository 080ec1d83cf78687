package com.syletia.jobs.applyform.impl.applyform.actions

import com.syletia.jobs.applyform.impl.applyform.domain.model.ApplyFormInput
import com.syletia.jobs.applyform.impl.applyform.domain.model.JobsAttachment

/** What the apply form can do. */
data class ApplyFormActions(
    val closeApplyFormActivity: () -> Unit,
    val updateApplyFormInput: (ApplyFormInput) -> Unit,
    val sendApplyForm: (ApplyFormInput) -> Unit,
    val onUploadCvClicked: () -> Unit,
    val onUploadAttachmentClicked: () -> Unit,
    val openCandidateProfileActivity: () -> Unit,
    val setCpVisibilitySettings: (Boolean) -> Unit,
    val openPrivacyPolicyUrl: () -> Unit,
    val cvActions: CvActions,
    val attachmentsActions: AttachmentsActions,
    val trackingActions: TrackingActions,
)

/** The CV part of the form. */
data class CvActions(
    val trackApplyCvAttachClick: (JobsAttachment?) -> Unit,
    val trackCvUploadSelectClick: (Boolean) -> Unit,
    val downloadCvAttachment: () -> Unit,
    val displayDeleteCvDialog: () -> Unit,
)

/** The other attachments of the form. */
data class AttachmentsActions(
    val trackApplyAttachmentRemoveClick: (JobsAttachment?) -> Unit,
    val displayDeleteAttachmentDialog: (JobsAttachment) -> Unit,
)

/** What the form tells the trackers as the candidate fills it in. */
data class TrackingActions(
    val trackNameInputFill: (Boolean) -> Unit,
    val trackSurnameInputFill: (Boolean) -> Unit,
    val trackPhoneInputFill: (Boolean) -> Unit,
    val trackEmailInputFill: (Boolean) -> Unit,
    val trackSaveCPDataSelect: (Boolean) -> Unit,
    val trackEditCPDataClick: () -> Unit,
    val trackAttachCVSelect: (Boolean) -> Unit,
    val trackApplyMessageClick: () -> Unit,
    val trackScreeningCVClick: () -> Unit,
    val trackScreeningAttachmentsClick: () -> Unit,
)
