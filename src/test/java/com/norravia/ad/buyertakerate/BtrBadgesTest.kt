/*
 * Checks on a stubbed server under Robolectric that, with the offer_cards_api_gateway experiment
 * on, a user's ad list requests offer cards through the gateway path and badges only the ad that
 * has a card. It seeds one user with two ads, gives a card to one of them, opens that user's ads,
 * waits for the fee text and inspects the recorded card requests.
 */
package com.norravia.ad.buyertakerate

import com.norravia.actions.Actions
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.design.core.compose.OlxThemeEntryPoint
import com.norravia.testing.waitFor
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.abtests.laquesis.LaquesisHelper
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.HomeFeedApi
import pl.velvolin.stubs.server.ShopsApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BtrBadgesTest {

    @Test
    fun anAdListAsksTheOfferCardsServiceThroughTheGatewayAndBadgesTheAdsThatHaveACard() {
        val app = RuntimeEnvironment.getApplication()
        val server = StartProgram.startServer()
        // The feed is cleared so that only the two ads below are listed.
        val feed = server.api(HomeFeedApi::class.java).apply { clear() }
        val shops = server.api(ShopsApi::class.java)
        shops.putUser(mapOf("id" to "81", "name" to "Olek"))
        feed.addAd(mapOf("id" to "911", "title" to "Kettle", "user" to mapOf("id" to "81")))
        feed.addAd(mapOf("id" to "912", "title" to "Toaster", "user" to mapOf("id" to "81")))
        // Only ad 911 gets a card, so exactly one badge is expected.
        shops.putOfferCard("911", "enabled")
        val experiments: ExperimentHelper =
            EntryPointAccessors.fromApplication(app, OlxThemeEntryPoint::class.java).experimentHelper()
        (experiments as LaquesisHelper).update(setOf("offer_cards_api_gateway"), emptyMap())

        val activity = StartProgram.open(Actions.userAdsOpen(app, "81", null))

        // Waits until the fee text appears at least once; the count below then requires exactly
        // one.
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "+ buyer protection fee" in it } }
        assertEquals(1, texts.count { it == "+ buyer protection fee" })
        assertEquals("/offercards/v1/offer-cards", shops.offerCardPaths().last())
        // The last card request must name user_ads as its source.
        assertEquals("user_ads", shops.offerCardRequests().last()["source"].asText())
    }
}
