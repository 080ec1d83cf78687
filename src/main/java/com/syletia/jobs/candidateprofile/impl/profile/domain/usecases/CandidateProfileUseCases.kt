package com.syletia.jobs.candidateprofile.impl.profile.domain.usecases

import com.syletia.jobs.candidateprofile.CandidateProfileService
import com.syletia.jobs.candidateprofile.impl.fragment.SettingsPageFragment
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import javax.inject.Inject

/** What the candidate profile's screens read of the profile. */
class CandidateProfileUseCases @Inject constructor(
    private val service: CandidateProfileService,
) {

    /** The profile's settings; the dashboard is on unless the candidate switched it off. */
    suspend fun getSettings(): SettingsPageFragment {
        val settings = service.getCandidateProfile()["settings"]?.jsonObject
        return SettingsPageFragment(
            dashboardEnabled = settings?.get("dashboard_enabled")?.jsonPrimitive?.booleanOrNull ?: true,
        )
    }
}
