/*
 * Renders an enabled bundle row for the first Mini product id, with empty callbacks and
 * Locale.ROOT.
 */
package com.syletia.olx.monetization.presentation.promote

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.syletia.olx.monetization.presentation.promote.list.ListItem
import java.util.Locale

internal val VasesLambda5: @Composable () -> Unit = {
    VasBundleItem(
        locale = Locale.ROOT,
        listItem = ListItem.BundleItem(
            bundle = getBundle(LocalContext.current, "mini", Products.Mini.productIds.first(), false, null, null, null, null, "2020-14-03 18:30 hs", false),
            enabled = true,
        ),
        isLast = false,
        vasBundleActionType = {},
        vasBundleInfoAction = {},
    )
}
