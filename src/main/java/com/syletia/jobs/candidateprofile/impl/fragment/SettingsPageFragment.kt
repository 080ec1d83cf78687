package com.syletia.jobs.candidateprofile.impl.fragment

/** The candidate profile's settings page: whether the candidate's dashboard is on. */
data class SettingsPageFragment(val dashboardEnabled: Boolean)
