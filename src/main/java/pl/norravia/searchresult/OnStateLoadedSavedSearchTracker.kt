/*
 * Saved-search tracker for the search bar. It sends tooltip display and acceptance events under
 * the names held in the two refs, and it hides the fragment's screen dimmer when the tooltip is
 * dismissed or accepted or its secondary button is pressed.
 */
package pl.norravia.searchresult

import android.view.View
import com.norravia.ui.view.OlxSearchBar
import kotlin.jvm.internal.Ref

class OnStateLoadedSavedSearchTracker (private val fragment: SearchResultFragment, private val tooltipDisplayed: Ref.ObjectRef<String>, private val tooltipAccepted: Ref.ObjectRef<String>) : OlxSearchBar.SavedSearchTracker {
    override fun trackSaveSearchSecondaryButtonPressed() {
        fragment.onFavoriteClicked()
        fragment.screenDimmer?.visibility = View.GONE
    }

    override fun trackSaveSearchTooltipDismissed() {
        fragment.screenDimmer?.visibility = View.GONE
    }

    override fun trackSavedSearchTooltipAccepted() {
        // The event name is read from the ref at call time, so a later change to the ref takes
        // effect.
        fragment.tracker.trackEvent(tooltipAccepted.element)
        fragment.screenDimmer?.visibility = View.GONE
    }

    override fun trackSavedSearchTooltipDisplayed() {
        fragment.tracker.trackEvent(tooltipDisplayed.element)
    }
}
