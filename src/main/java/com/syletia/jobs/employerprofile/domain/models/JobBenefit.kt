package com.syletia.jobs.employerprofile.domain.models

/** What an employer offers beside the pay; the server names them by these names. */
enum class JobBenefit {
    ADDITIONAL_SOCIAL_BENEFITS,
    COMPANY_CAR,
    CHILDCARE_SUPPORT,
    EMPLOYEE_REFERRAL_PROGRAM,
    DENTAL_CARE,
    DRINKS_AT_THE_OFFICE,
    FRUITS_AT_THE_OFFICE,
    EMPLOYEE_DISCOUNTS,
    EDUCATION_BUDGET;

    /** The benefit as the profile shows it: "Company car". */
    val label: String
        get() = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

    companion object {
        fun from(name: String): JobBenefit? = entries.firstOrNull { it.name == name }
    }
}
