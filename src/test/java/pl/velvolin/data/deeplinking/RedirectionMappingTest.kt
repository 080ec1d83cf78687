/*
 * Robolectric tests for the deep-link mapping. A link on the site's host resolves to a type string
 * and a JSON data payload, and a redirection built from that pair starts one or more screens from
 * a host activity. The tests check the type of each path and that other hosts and unknown
 * categories give null. They also check how ids, decoded query text and alog travel in the data
 * and are read back as typed objects. Further checks cover the extras of the started intents and
 * the exceptions for a contact link without its ad and for data that cannot be read.
 */
package pl.velvolin.data.deeplinking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.norravia.actions.Actions
import com.norravia.actions.IntentActions
import com.norravia.actions.KeyCodes
import com.fasterxml.jackson.databind.ObjectMapper
import com.norravia.delivery.contract.TransactionListContract
import com.syletia.jobs.employerpanel.EmployerPanelDeepLinkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import pl.velvolin.helpers.managers.UserManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.velvolin.app.conversation.activity.ConversationActivity
import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog
import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdListing
import com.norravia.delivery.contract.KycDataContract
import com.norravia.loyaltyhub.contract.LoyaltyHubContract
import pl.velvolin.routing.Routing
import pl.velvolin.data.deeplinking.redirections.WebRedirection

@RunWith(RobolectricTestRunner::class)
class RedirectionMappingTest {

    /**
     * Gives null for a link that cannot be mapped; the host and category tests check this
     * directly.
     */
    private fun resolve(link: String) = RedirectionMapping.resolve(Uri.parse(link))

    /**
     * Reads the resolved data string as a Jackson tree; the !! makes the test fail at once if the
     * link does not resolve.
     */
    private fun data(link: String) = ObjectMapper().readTree(resolve(link)!!.data)

    @Test
    fun eachPathOfTheSiteHasItsType() {
        val site = "https://www.velvolin.example"
        // A paging segment, a category and a nested category path all map to ads:index. A help
        // page with no type of its own maps to TYPE_WEB; each assert is labelled with its path so
        // a failure names the path.
        mapOf(
            "/" to "main",
            "/ad/oak-table-ID42.html" to "ad:index",
            "/ads/" to "ads:index",
            "/ads/5/" to "ads:index",
            "/ads/home/garden/" to "ads:index",
            "/returns/details/?uuid=u1" to "returns:details",
            "/myaccount/settings_delete/?id=t1" to "myaccount:settings_delete",
            "/ads/user/77/" to "ads:user",
            "/myaccount/" to "myaccount:index",
            "/myaccount/answers/" to "myaccount:answers",
            "/myaccount/statistics/?id=42" to "myaccount:statistics",
            "/myaccount/refresh/?id=42" to "myaccount:refresh",
            "/observed/searches/" to "observed:searches",
            "/bundles/promote/?id=42" to "bundles:promote",
            "/help/terms/" to RedirectionMapping.TYPE_WEB,
        ).forEach { (path, type) -> assertEquals(path, type, resolve(site + path)!!.type) }
    }

    @Test
    fun aLinkOfAnotherHostLeadsNowhere() {
        assertNull(resolve("https://elsewhere.example/ad/oak-table-ID42.html"))
        // The instance overload also gives null for another host, not a web fallback.
        assertNull(RedirectionMapping().getRedirection(Uri.parse("https://elsewhere.example/"), false))
    }

    @Test
    fun theLinksDataCarriesTheIdsTheTextAndTheAutologin() {
        // The ad id is cut from the ID42 suffix of the page name in the slug.
        assertEquals("42", data("https://www.velvolin.example/ad/oak-table-ID42.html")["ad_id"].asText())
        assertEquals("77", data("https://www.velvolin.example/ads/user/77/")["user_id"].asText())
        // getDeepLinkingData maps the JSON data onto the given class: the id query parameter
        // becomes adId, and alog keeps the value it had in the link.
        val own = RedirectionMapping.getDeepLinkingData(
            resolve("https://www.velvolin.example/myaccount/statistics/?id=42&alog=abc")!!.data, DeepLinkingDataAdIdAlog::class.java)
        assertEquals("42", own.adId)
        assertEquals("abc", own.alog)

        // In a listing link the path segment 5 is the category, stored both at the top level and
        // inside the search parameters. The URL-encoded q value is decoded to "oak table" and
        // stored under the key query.
        val search = RedirectionMapping.getDeepLinkingData(
            resolve("https://www.velvolin.example/ads/5/?q=oak%20table&alog=abc")!!.data, DeepLinkingDataAdListing::class.java)
        assertEquals("5", search.category)
        assertEquals("5", search.params.category)
        assertEquals(mapOf("query" to "oak table"), search.params.parameters.searchParams)
    }

    @Test
    fun eachTypeGoesToItsRedirection() {
        val mapping = RedirectionMapping()
        assertTrue(mapping.getRedirection(Uri.parse("https://www.velvolin.example/help/"), false) is WebRedirection)
        // An unknown myaccount path still falls back to a web redirection, while the string-typed
        // overload gives null for an unknown bundles type with empty data.
        assertTrue(mapping.getRedirection(Uri.parse("https://www.velvolin.example/myaccount/unknown/"), false) is WebRedirection)
        assertNull(mapping.getRedirection("bundles:unknown", "https://www.velvolin.example/", "{}", false))
    }

    @Test
    fun theNewerFactoriesOpenTheAdPageForTheirAction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The bundles link maps to the single-ad page: the id parameter becomes the ad id, and the
        // link's type is passed as the deep-link source.
        RedirectionMapping().getRedirection(Uri.parse("https://www.velvolin.example/bundles/promote/?id=42"), false)!!.redirect(activity)

        val page = shadowOf(activity).nextStartedActivity
        assertEquals(IntentActions.INTENT_ACTION_SINGLE_AD, page.action)
        assertEquals("42", page.getStringExtra(KeyCodes.KEY_AD_ID))
        assertEquals("bundles:promote", page.getStringExtra(Actions.EXTRA_DEEP_LINK_SOURCE))
    }

    /** The screens that the link's redirection started, the last first. */
    private fun allStarted(path: String): List<Intent> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The host is a bare Activity, so its shadow only records the intents it starts and
        // launches none of them.
        RedirectionMapping().getRedirection(Uri.parse("https://www.velvolin.example$path"), false)!!.redirect(activity)
        // Each nextStartedActivity call removes one recorded intent, and the sequence stops at the
        // first null, so the list holds every intent started.
        return generateSequence { shadowOf(activity).nextStartedActivity }.toList()
    }

    private fun started(path: String): Intent = allStarted(path).first()

    @Test
    fun theSetsLinksOpenTheirScreensWithTheLinksData() {
        // Each link passes its path or query value under a key of its own screen; the abuse link
        // hands over the whole page URL instead of an id.
        assertEquals("77", started("/ads/user/77/").getStringExtra("userId"))
        assertEquals("42", started("/myaccount/remove/?id=42").getStringExtra("ad_id"))
        assertEquals("https://www.velvolin.example/ad/abuse/?id=43", started("/ad/abuse/?id=43").getStringExtra("url"))
        assertEquals("o5", started("/delivery/details/?order_id=o5").getStringExtra(Routing.EXTRA_ORDER_ID))
        assertEquals("u1", started("/returns/details/?uuid=u1").getStringExtra("uuid"))
        assertEquals("t9", started("/delivery/transaction/?transaction_id=t9&ad_id=42").getStringExtra("TransactionDetailsActivity.transactionId"))
        assertEquals(KycDataContract.ACTION, started("/delivery/kyc/").action)
        assertEquals(IntentActions.INTENT_ACTION_LOGIN, started("/account/activatemail/").action)
        // The report link starts three screens: the delivery report with the uuid last, the
        // transaction list before it, and first one with no action.
        val report = allStarted("/delivery/report/?uuid=u2")
        assertEquals(listOf(IntentActions.INTENT_ACTION_DELIVERY_REPORT, IntentActions.INTENT_ACTION_TRANSACTION_LIST, null), report.map { it.action })
        assertEquals("u2", report.first().getStringExtra("uuid"))
    }

    @Test
    fun theLoyaltyHubOpensForASignedInUserWithTheLinksTerms() {
        // With a numeric user id set, the hub opens, and tos_accepted and siren_id are packed into
        // one serializable payload that compares by value.
        UserManager.setNumericUserId("9")
        val hub = started("/loyalty/hub/?tos_accepted=true&siren_id=s1")
        assertEquals(LoyaltyHubContract.DeepLinkingPayload(true, "s1"), hub.getSerializableExtra(LoyaltyHubContract.EXTRA_PAYLOAD))
    }

    /**
     * A listing path whose segment is no category the app holds gives null rather than a web
     * fallback.
     */
    @Test
    fun aLinkOfACategoryThatTheAppDoesntHoldLeadsNowhere() =
        assertNull(RedirectionMapping().getRedirection(Uri.parse("https://www.velvolin.example/ads/no-such-category/"), false))

    /**
     * The order screens tell purchases, sales and returns apart only by the serializable list_type
     * extra.
     */
    private fun ordersOf(path: String): Any? = started(path).getSerializableExtra("list_type")

    @Test
    fun anEmployerPanelLinkOpensThePanelOnItsCandidate() {
        // With application_id present, the panel gets both the ad id 42 and the application id 7.
        val panel = started("/jobs/employerpanel/application/?id=42&application_id=7")
        assertEquals(IntentActions.INTENT_ACTION_EMPLOYER_PANEL, panel.action)
        assertEquals("42", panel.getStringExtra(EmployerPanelDeepLinkHelper.EXTRA_AD_ID))
        assertEquals("7", panel.getStringExtra(EmployerPanelDeepLinkHelper.EXTRA_APPLICATION_ID))
    }

    @Test
    fun anAnswerLinkOpensItsConversation() {
        // The id of an answer link is taken as a conversation id, and alog is forwarded unchanged.
        val conversation = started("/myaccount/answer/?id=c9&alog=abc")
        assertEquals(ConversationActivity::class.java.name, conversation.component!!.className)
        assertEquals("c9", conversation.getStringExtra("conversationId"))
        assertEquals("abc", conversation.getStringExtra("alog"))
    }

    @Test
    fun anEmployerPanelLinkWithoutItsApplicationOpensThePanelItself() {
        // Without application_id the panel opens with no ad id extra, even though the link carries
        // id 42.
        val panel = started("/jobs/employerpanel/application/?id=42")
        assertEquals(IntentActions.INTENT_ACTION_EMPLOYER_PANEL, panel.action)
        assertNull(panel.getStringExtra(EmployerPanelDeepLinkHelper.EXTRA_AD_ID))
    }

    @Test
    fun aPurchasesLinkOpensTheOrdersOnThePurchases() = assertEquals(TransactionListContract.Type.PURCHASES, ordersOf("/myaccount/purchases/"))

    @Test
    fun aSalesLinkOpensTheOrdersOnTheSales() = assertEquals(TransactionListContract.Type.SALES, ordersOf("/myaccount/sales/"))

    @Test
    fun aReturnsLinkOpensTheOrdersOnTheReturns() = assertEquals(TransactionListContract.Type.RETURNS, ordersOf("/myaccount/returns/?alog=abc"))

    @Test
    fun anAdLinkFromAPushNotificationTellsTheAdPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The second argument, true, marks a link from a push notification, and the ad page
        // receives it as KEY_IS_FROM_PUSH_NOTIFICATION.
        RedirectionMapping().getRedirection(Uri.parse("https://www.velvolin.example/ad/oak-table-ID42.html"), true)!!.redirect(activity)

        val page = shadowOf(activity).nextStartedActivity
        assertEquals("42", page.getStringExtra(KeyCodes.KEY_AD_ID))
        assertTrue(page.getBooleanExtra(KeyCodes.KEY_IS_FROM_PUSH_NOTIFICATION, false))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aContactLinkWithoutItsAdIsRefused() {
        // A contact link without an ad id throws IllegalArgumentException already while the
        // redirection is built, before any redirect.
        RedirectionMapping().getRedirection(Uri.parse("https://www.velvolin.example/ad/contact/"), false)
    }

    @Test(expected = DeepLinkingDeserializeException::class)
    fun dataThatIsNoJsonObjectIsRefused() {
        // For a type that reads data, text that is not JSON makes the mapping throw
        // DeepLinkingDeserializeException.
        RedirectionMapping().getRedirection("ads:user", "https://www.velvolin.example/ads/user/", "not json", false)
    }

    @Test(expected = DeepLinkingDeserializeException::class)
    fun aTypeThatReadsDataRefusesNone() {
        // Null data throws the same exception instead of yielding an empty object.
        RedirectionMapping.getDeepLinkingData(null, DeepLinkingDataAdIdAlog::class.java)
    }
}
