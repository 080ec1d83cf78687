package com.syletia.jobs.homepage.impl.homepage.ui.model

/** What the jobs homepage offers the candidate beside searching. */
sealed class JobFeatureItem {
    data object CandidateProfile : JobFeatureItem()
    data object MyApplications : JobFeatureItem()
    data object JobPreferences : JobFeatureItem()
    data object Notifications : JobFeatureItem()

    companion object {
        val all = listOf(CandidateProfile, MyApplications, JobPreferences, Notifications)
    }
}
