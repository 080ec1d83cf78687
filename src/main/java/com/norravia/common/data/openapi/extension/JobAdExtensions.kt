package com.norravia.common.data.openapi.extension

import android.content.Context
import com.norravia.common.data.openapi.Ad

/** A job ad's details as its card shows them, read from its parameters. */
private fun Ad.paramLabel(key: String): String? = params.firstOrNull { it.key == key }?.label?.takeIf { it.isNotEmpty() }

/** Where the job is: the city, and its district where there is one. */
fun Ad.getLocationText(): String = location.locationName

/** The salary as the ad shows it ("4 000 - 5 000 zł"), where it gives one. */
fun Ad.getSalaryText(context: Context): String? = paramLabel("salary")

/** The kind of contract ("Contract of employment"), where the ad gives it. */
fun Ad.getJobsContract(context: Context, countryCode: String): String? = paramLabel("contract")

/** The working time ("Full-time"), where the ad gives it. */
fun Ad.getJobsType(context: Context, countryCode: String): String? = paramLabel("type")

/** Whether the employer welcomes candidates from Ukraine. */
fun Ad.isUaFlag(context: Context): Boolean = paramLabel("ukraine_friendly") != null
