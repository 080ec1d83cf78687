package pl.velvolin.app.ad.fragment

import androidx.compose.runtime.Composable

/** The loading indicator of the seller section, in the app's theme. */
@Composable
internal fun OlxLogoLoader() = ComposableSingletonsAdSectionSellerFragment.themedLoadingIndicator()
