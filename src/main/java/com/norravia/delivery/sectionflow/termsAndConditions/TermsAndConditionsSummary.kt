package com.norravia.delivery.sectionflow.termsAndConditions

import com.norravia.delivery.sectionflow.SectionInput

/** What the user does in the terms section: opens the page of a link. */
sealed interface TermsAndConditionsSummary : SectionInput {
    data class OpenUrl(val url: String) : TermsAndConditionsSummary
}
