/*
 * Composable that shows the ad description with 16dp padding and routes its callbacks back to the
 * owning fragment.
 */
package pl.velvolin.app.ad.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norravia.ad.ui.widgets.AdDescription

internal class AdFragmentAdDescriptionContent(
    private val description: String,
    private val fragment: AdFragment,
) {

    @Composable
    operator fun invoke() {
        // Each call builds fresh callback objects that hold only the fragment and reach into it
        // when they run.
        AdDescription(
            Modifier.padding(16.dp),
            description,
            AdFragmentPageHidden(fragment),
            AdFragmentPageUncover(fragment),
            AdFragmentCopyTextSnackBar(fragment),
        )
    }
}
