package pl.velvolin.app.ad.fragment

private class AdFragmentTrackAdView(private val fragment: AdFragment) : () -> Unit {
    /**
     * Defers ad-view tracking until the holder of this callback calls it.
     */
    override fun invoke() = fragment.trackAdView()
}
