package com.syletia.jobs.cvparsing.impl.preview.actions

import com.syletia.jobs.candidateprofile.model.CandidateProfileData

/** What the CV parsing preview can do: close without saving, or save the parsed profile. */
data class CvParsingPreviewActions(
    val onClose: () -> Unit,
    val onSave: (CandidateProfileData) -> Unit,
)
