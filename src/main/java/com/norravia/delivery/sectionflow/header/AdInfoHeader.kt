/*
 * Shows the ad as a row: a 64 dp image loaded asynchronously from imageUrl, then the title above
 * the price in a column. When imageUrl is null, both the image and its 12 dp gap are left out, so
 * the text starts at the row's edge.
 */
package com.norravia.delivery.sectionflow.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.p2

/** The ad bought in a flow: its photo, title and price. */
@Composable
fun AdInfoHeader(title: String, price: String, imageUrl: String?, modifier: Modifier = Modifier) {
    Row(modifier) {
        if (imageUrl != null) {
            AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(64.dp))
            Spacer(Modifier.width(12.dp))
        }
        Column {
            Text(title, style = h4)
            Text(price, style = p2)
        }
    }
}
