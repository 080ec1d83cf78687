package com.norravia.delivery.sectionflow.banner

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.norravia.design.core.compose.typography.p2

/** A note shown above a section screen's button. */
@Composable
fun ScreenBanner(text: String) {
    Text(text, style = p2)
}
