/*
 * Renders a single disabled bundle row for the first Midi product id, with empty action callbacks,
 * Locale.ROOT and isLast set to false.
 */
package com.syletia.olx.monetization.presentation.promote

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.syletia.olx.monetization.presentation.promote.list.ListItem
import java.util.Locale

internal val VasesLambda1: @Composable () -> Unit = {
    VasBundleItem(
        locale = Locale.ROOT,
        listItem = ListItem.BundleItem(
            bundle = getBundle(LocalContext.current, "midi", Products.Midi.productIds.first()),
            enabled = false,
        ),
        isLast = false,
        vasBundleActionType = {},
        vasBundleInfoAction = {},
    )
}
