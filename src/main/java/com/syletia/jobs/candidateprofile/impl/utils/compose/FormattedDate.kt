package com.syletia.jobs.candidateprofile.impl.utils.compose

import androidx.compose.runtime.Composable
import com.norravia.common.data.openapi.Ad

/** The date that a job card shows: when the ad was pushed up, where [usePushupTime], or refreshed. */
@Composable
fun Ad.rememberFormattedDateString(usePushupTime: Boolean): String =
    com.norravia.ad.ext.rememberFormattedDateString(this, usePushupTime)
