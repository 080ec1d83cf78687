// Stand-in for the display-ads SDK, which can't be had here: it builds and keeps the ad slots that
// the screens ask for, and serves no ad into them, as the SDK does where no ad network answers.
package com.solrarel.advertising.baxterandroid.domain.manager

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView

class BaxterAdManager private constructor(
    val page: String,
    val targeting: Map<String, String>,
) {
    val tracker = Tracker()

    private val slots = mutableListOf<BaxterAdView>()

    /** Loads the ad of [container] at [position] into [baxterAdView]; no network serves one here. */
    fun loadAd(baxterAdView: BaxterAdView, position: Int, container: String, udt: Map<String, String>) {
        if (baxterAdView !in slots) slots += baxterAdView
        baxterAdView.removeAllViews()
    }

    /** Drops the loaded ads, so that the next load asks for new ones. */
    fun flushAds() {
        slots.forEach { it.removeAllViews() }
    }

    class Tracker {
        private var onAdvertShow: (() -> Unit)? = null

        fun setOnAdvertShow(listener: () -> Unit) {
            onAdvertShow = listener
        }
    }

    class Builder(
        private val context: Context,
        private val lifecycle: Lifecycle,
        private val page: String,
        private val targeting: Map<String, String>,
        private val lazyLoading: Boolean,
    ) {
        fun build() = BaxterAdManager(page, targeting)
    }
}
