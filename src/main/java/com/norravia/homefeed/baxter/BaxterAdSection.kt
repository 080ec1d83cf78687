/*
 * Shows one top-of-home-page ad in an AndroidView once the view model reports it is initialized.
 * The manager comes from a replaceable provider that defaults to rememberBaxterAdManager with the
 * model's targeting and advert-show hooks. The view's update lambda calls loadAd, and reading
 * lastUpdated there ties reloads to that state. An onRefresh emission flushes the manager's ads,
 * and every resume after the first calls model.refresh.
 */
package com.norravia.homefeed.baxter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.design.utils.OnLifecycleResume

/**
 * Page and container names passed to the manager builder and to loadAd.
 */
private const val PAGE_HOME = "home"
private const val CONTAINER_HOME_PAGE_TOP = "homepage_top"

@Composable
fun BaxterAdSection(
    modifier: Modifier = Modifier,
    model: BaxterViewModel = hiltViewModel(),
    baxterAdManagerProvider: @Composable () -> BaxterAdManager = {
        rememberBaxterAdManager(
            PAGE_HOME,
            model::targetingMap,
            model::onAdvertShow,
        )
    },
) {
    val initialized by model.initialized.collectAsStateWithLifecycle()
    // Nothing, the manager included, is created until initialized becomes true.
    if (initialized) {
        val lastUpdated = model.lastUpdated.collectAsStateWithLifecycle()
        val baxterAdManager = baxterAdManagerProvider()
        // Remembered with no keys, so the lambda keeps using the first baxterAdManager it
        // captured, even across recompositions.
        val loadAd = remember {
            { view: BaxterAdView, index: Int, container: String ->
                baxterAdManager.loadAd(
                    baxterAdView = view,
                    position = index,
                    container = container,
                    udt = model.targetingMap,
                )
            }
        }
        AndroidView(
            factory = { context -> BaxterAdView(context) },
            update = remember(lastUpdated) {
                { view ->
                    // Reading the state makes the view reload the ad whenever it changes
                    lastUpdated.value
                    loadAd(
                        view,
                        0,
                        CONTAINER_HOME_PAGE_TOP,
                    )
                }
            },
            modifier = modifier.fillMaxWidth(),
        )
        // Each onRefresh emission, collected with the lifecycle, flushes the manager's ads.
        model.onRefresh.LifecycleFlowCollector { baxterAdManager.flushAds() }
        // The flag survives recomposition but starts again as true if the section leaves
        // composition and comes back.
        var firstTime by remember() { mutableStateOf(true) }
        // The first resume only marks the section as shown; later resumes refresh it
        OnLifecycleResume {
            if (firstTime) {
                firstTime = false
            } else {
                model.refresh()
            }
        }
    }
}
