package com.syletia.olx.jobs.details

import android.view.View
import android.view.ViewGroup
import com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The display ads of an ad's details: the slot under its parameters, which the ads SDK fills and
 * which shows only while an ad fills it.
 */
class BaxterAdDetailsController(private val baxterAdManager: BaxterAdManager) {

    /** Where the slot under the parameters sits: it shows or hides as the slot fills or empties. */
    fun interface AdUnderParametersContainer {
        fun setShown(shown: Boolean)
    }

    /** Loads the slot's ad into [baxterAdView]; the flow tells whether an ad fills it. */
    fun setUpAdUnderParameters(baxterAdView: BaxterAdView, adContainer: AdUnderParametersContainer): StateFlow<Boolean> {
        val shown = MutableStateFlow(false)
        fun update() {
            shown.value = baxterAdView.childCount > 0
            adContainer.setShown(shown.value)
        }
        baxterAdView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) = update()
            override fun onChildViewRemoved(parent: View?, child: View?) = update()
        })
        baxterAdManager.loadAd(baxterAdView, 0, CONTAINER_UNDER_PARAMETERS, baxterAdManager.targeting)
        update()
        return shown.asStateFlow()
    }

    private companion object {
        const val CONTAINER_UNDER_PARAMETERS = "ad_page_under_parameters"
    }
}
