package com.norravia.delivery.sectionflow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.norravia.design.core.compose.tokens

/** Where a list is scrolled to. */
class ScrollContext(private val state: LazyListState) {
    /** The list's last item is in sight. */
    fun isBottom(): Boolean {
        val info = state.layoutInfo
        return info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
    }
}

@Composable
fun rememberScrollContext(state: LazyListState): ScrollContext {
    val bottom = remember(state) { derivedStateOf { ScrollContext(state).isBottom() } }
    return remember(state, bottom.value) { ScrollContext(state) }
}

/** A progress wheel over the screen while it loads. */
@Composable
fun LoadingContent() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** [style] in the text colour of secondary texts. */
@Composable
fun globalSecondaryColor(style: TextStyle): TextStyle = style.copy(color = tokens.text.textGlobalSecondary)
