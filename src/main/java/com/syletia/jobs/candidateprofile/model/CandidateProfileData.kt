package com.syletia.jobs.candidateprofile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a candidate profile holds, section by section, as the CV parser reads it out of a CV and
 * the candidate profile keeps it: the basic info, work experience, education, languages, driving
 * licences, interests (hobbies) and other skills.
 */
@Serializable
data class CandidateProfileData(
    @SerialName("basic_info") val basicInfo: BasicInfo = BasicInfo(),
    val experience: List<Experience> = emptyList(),
    val education: List<Education> = emptyList(),
    val languages: List<Language> = emptyList(),
    @SerialName("driving_licences") val drivingLicenses: List<String> = emptyList(),
    val hobbies: List<String> = emptyList(),
    val skills: List<String> = emptyList(),
) {
    @Serializable
    data class BasicInfo(
        val name: String? = null,
        val email: String? = null,
        val phone: String? = null,
    )

    @Serializable
    data class Experience(
        val position: String,
        val company: String? = null,
        val from: String? = null,
        val to: String? = null,
    )

    @Serializable
    data class Education(
        val school: String,
        val field: String? = null,
        val from: String? = null,
        val to: String? = null,
    )

    @Serializable
    data class Language(
        val name: String,
        val level: String? = null,
    )
}
