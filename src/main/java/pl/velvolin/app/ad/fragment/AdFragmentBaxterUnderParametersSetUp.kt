/*
 * Wraps the controller as a two-argument function that sets up the ad under the parameters section
 * and returns the controller's Boolean StateFlow unchanged.
 */
package pl.velvolin.app.ad.fragment

import com.solrarel.advertising.baxterandroid.ui.BaxterAdView
import com.syletia.olx.jobs.details.BaxterAdDetailsController
import kotlinx.coroutines.flow.StateFlow

internal class AdFragmentBaxterUnderParametersSetUp(private val controller: BaxterAdDetailsController) :
    (BaxterAdView, BaxterAdDetailsController.AdUnderParametersContainer) -> StateFlow<Boolean> {

    /**
     * No state is kept here, so each call goes straight to the controller.
     */
    override fun invoke(
        baxterAdView: BaxterAdView,
        adContainer: BaxterAdDetailsController.AdUnderParametersContainer,
    ): StateFlow<Boolean> = controller.setUpAdUnderParameters(baxterAdView, adContainer)
}
