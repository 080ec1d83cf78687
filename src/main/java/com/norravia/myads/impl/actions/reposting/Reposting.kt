/*
 * Composes the one-row reposting badge on an ad in the user's list: a refresh icon, then a short
 * label chosen from the outcome of the last repost.
 */
package com.norravia.myads.impl.actions.reposting

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p4
import com.norravia.myads.impl.MyAd
import com.norravia.ui.R

/** The ad's reposting: that it is reposted when it ends, and whether the last repost failed. */
@Composable
fun Reposting(modifier: Modifier = Modifier, status: MyAd.RepostingStatus?) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative at 16dp, so it has no content description and screen readers skip
        // it.
        Icon(Icons.Filled.Refresh, contentDescription = null, tint = tokens.icon.iconBrandPrimary, modifier = Modifier.size(16.dp))
        // Only a status whose success is false shows the failure text. A null status or a
        // successful one shows reposting as on.
        Text(
            text = stringResource(if (status?.success == false) R.string.my_ads_reposting_failed else R.string.my_ads_reposting_on),
            style = p4,
            modifier = Modifier.padding(start = 4.dp),
        )
    }
}
