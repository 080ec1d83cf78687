/*
 * Tracks a removal if the ad is currently observed, otherwise a favorite click, with a null value
 * counted as not observed. It then toggles the observed state.
 */
package pl.velvolin.app.ad.fragment

internal class TopBarFavoriteAction(private val fragment: AdFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.adViewModel.isAdObserved.value == true) {
            fragment.trackerHelper.eventFavoriteAdDelete()
        } else {
            fragment.trackerHelper.eventFavoriteAdClick()
        }
        fragment.adViewModel.toggleObservedAd()
    }
}
