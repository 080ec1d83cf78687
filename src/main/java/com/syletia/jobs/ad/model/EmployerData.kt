package com.syletia.jobs.ad.model

/** An employer's profile as job ads show it: its logo. */
data class EmployerData(val employerLogoUrl: String?)
