/*
 * Full-screen states for the shop page, shown while it loads or after it fails; each is padded by
 * the inner padding passed in.
 */
package com.norravia.listing.shops.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norravia.design.components.OlxProgressIndicator
import com.norravia.ui.view.OlxError
import com.norravia.ui.view.OlxErrorGeneric
import pl.norravia.android.controller.toOlxError

@Composable
internal fun ShopScreenLoading(innerPadding: PaddingValues) {
    Box(modifier = Modifier.padding(innerPadding).fillMaxSize(), contentAlignment = Alignment.Center) {
        OlxProgressIndicator()
    }
}

/** What went wrong loading the shop, with a retry that reloads the whole page. */
@Composable
internal fun ShopScreenError(innerPadding: PaddingValues, refresh: () -> Unit, throwable: Throwable?) {
    // A throwable goes through toOlxError to pick its error view, and a null throwable falls back
    // to the generic error; both are wired to refresh.
    OlxError(
        modifier = Modifier.padding(innerPadding),
        error = throwable?.toOlxError(refresh) ?: OlxErrorGeneric(refresh),
    )
}
