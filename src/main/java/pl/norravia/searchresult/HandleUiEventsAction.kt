/*
 * Suspend callable that passes each ads-list UI event to the fragment's handleUiEvents.
 */
package pl.norravia.searchresult

import pl.velvolin.app.newhomepage.AdsListViewModel

internal class HandleUiEventsAction(private val fragment: SearchResultFragment) {

    suspend operator fun invoke(event: AdsListViewModel.UiEvent) {
        fragment.handleUiEvents(event)
    }
}
