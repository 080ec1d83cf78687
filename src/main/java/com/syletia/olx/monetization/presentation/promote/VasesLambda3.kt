/*
 * Renders an enabled bundle row for the first Maxi product id, passing getBundle's extra arguments
 * explicitly, with empty callbacks.
 */
package com.syletia.olx.monetization.presentation.promote

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.syletia.olx.monetization.presentation.promote.list.ListItem
import java.util.Locale

internal val VasesLambda3: @Composable () -> Unit = {
    VasBundleItem(
        locale = Locale.ROOT,
        listItem = ListItem.BundleItem(
            bundle = getBundle(LocalContext.current, "maxi", Products.Maxi.productIds.first(), false, null, null, null, null),
            enabled = true,
        ),
        isLast = false,
        vasBundleActionType = {},
        vasBundleInfoAction = {},
    )
}
