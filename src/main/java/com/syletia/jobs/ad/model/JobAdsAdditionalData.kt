package com.syletia.jobs.ad.model

/** What the jobs area adds to job ads: each employer's data, by the employer's uuid. */
data class JobAdsAdditionalData(val employersData: Map<String, EmployerData>)
