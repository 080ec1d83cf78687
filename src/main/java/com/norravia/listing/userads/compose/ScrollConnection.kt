package com.norravia.listing.userads.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class ScrollConnection(private val scrollState: ScrollState) : NestedScrollConnection {

  // Upward scrolls are consumed by the outer scroll state before reaching the child.
  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
    // Positive y passes untouched to the child; negative y scrolls the outer state first. E.g. y =
    // -30 with 20 px left consumes 20 and leaves -10. X is never consumed.
    return if (available.y > 0)
      Offset.Zero else Offset(0f, -scrollState.dispatchRawDelta(-available.y))
  }
}
