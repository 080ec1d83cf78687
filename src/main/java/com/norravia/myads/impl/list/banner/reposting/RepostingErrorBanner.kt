package com.norravia.myads.impl.list.banner.reposting

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norravia.myads.impl.list.banner.BannerCard
import com.norravia.ui.R

/** The notice that the ad couldn't be reposted, and why where the server tells it. */
@Composable
fun RepostingErrorBanner(error: String?, modifier: Modifier = Modifier) {
    BannerCard(text = error ?: stringResource(R.string.my_ads_reposting_failed), modifier = modifier)
}
