/*
 * Holds two loading indicator composables as object-level lambdas, so each call site reuses the
 * same instances instead of building new ones. The themed one only wraps the plain one in the
 * design theme.
 */
package pl.velvolin.app.ad.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens

internal object ComposableSingletonsAdSectionSellerFragment {
	val loadingIndicator: @Composable () -> Unit = {
		Row(
			modifier = Modifier.size(size = 100.dp),
			horizontalArrangement = Arrangement.Center,
			verticalAlignment = Alignment.CenterVertically,
		) {
			// A 68 dp spinner with a 4 dp stroke, centered in a 100 dp square and colored from the
			// secondary background token.
			CircularProgressIndicator(
				modifier = Modifier.size(size = 68.dp),
				color = tokens.global.backgroundGlobalSecondary,
				strokeWidth = 4.dp,
			)
		}
	}
	val themedLoadingIndicator: @Composable () -> Unit = {
		OlxTheme(content = loadingIndicator)
	}
}
