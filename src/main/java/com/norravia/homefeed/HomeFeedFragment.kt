/*
 * Hosts the Compose home feed in a fragment, themed by OlxTheme, and routes its two search
 * callbacks to the injected navigation delegate.
 */
package com.norravia.homefeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.norravia.common.category.CategoriesProvider
import com.norravia.design.core.compose.OlxTheme
import com.norravia.homefeed.compose.HomeFeedContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The home feed, the homepage's content. */
@AndroidEntryPoint
class HomeFeedFragment : Hilt_HomeFeedFragment() {

    @Inject
    lateinit var homeFeedNavDelegate: HomeFeedNavDelegate

    @Inject
    lateinit var categoriesProvider: CategoriesProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view rather than its window, disposing it
            // when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OlxTheme {
                    // requireActivity is read when a callback fires, and throws if the fragment is
                    // no longer attached by then.
                    HomeFeedContent(
                        onNavigateToSearchCampaignSource = { homeFeedNavDelegate.openSearch(requireActivity(), it) },
                        onNavigateToSearchParams = { homeFeedNavDelegate.openSearch(requireActivity(), it) },
                    )
                }
            }
        }
}
