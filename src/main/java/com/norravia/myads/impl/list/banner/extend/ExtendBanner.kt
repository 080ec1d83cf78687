package com.norravia.myads.impl.list.banner.extend

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.norravia.myads.impl.list.banner.BannerCard
import com.norravia.ui.R

/** The notice that the ad ends soon, with the way to extend it. */
@Composable
fun ExtendBanner(daysToExpire: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    BannerCard(
        text = pluralStringResource(R.plurals.my_ads_extend_banner, daysToExpire, daysToExpire),
        action = stringResource(R.string.my_ads_action_extend),
        modifier = modifier,
        onAction = onClick,
    )
}
