/*
 * A Compose-backed view, usable from XML or code, that shows the chosen category's name and its
 * path below it. Both properties are Compose state, so setting either one from view code
 * recomposes the content.
 */
package pl.velvolin.widgets.inputs.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3

/** The category that the ad is posted in: its path through the tree; nothing until one is chosen. */
class CategorySelectedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbstractComposeView(context, attrs) {

    /**
     * Null until a category is chosen.
     */
    var categoryName: String? by mutableStateOf(null)
    var categoryPath: String? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // With no name, the content returns early and draws nothing, even if a path is set.
        val name = categoryName ?: return
        OlxTheme {
            Column(Modifier.padding(vertical = 8.dp)) {
                Text(name, style = p2)
                // The path line appears only when the path is non-null.
                categoryPath?.let { Text(it, style = p3) }
            }
        }
    }
}
