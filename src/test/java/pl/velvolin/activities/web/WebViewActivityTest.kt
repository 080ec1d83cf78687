/*
 * Opens site pages that land in WebViewActivity and finds their WebView with `webView`. Page
 * navigation is driven through `navigate`, which calls the web view client directly. The tests
 * cover the JavaScript bridge opening an ad page, the payment page's success and error results, an
 * in-app purchase that stays unpaid, and the delivery service's own web view screen.
 */
package pl.velvolin.activities.web

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.norravia.homefeed.HomeFeedTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import pl.velvolin.activities.SingleAdActivity
import pl.velvolin.interfaces.WebViewJSInterface
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.HomeFeedApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
class WebViewActivityTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    /**
     * Depth-first search of the view tree that returns the first WebView, or null if there is
     * none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /**
     * Opens the link, checks that it landed on WebViewActivity and fails through !! if the screen
     * holds no WebView.
     */
    private fun page(link: String): Pair<Activity, WebView> {
        val screen = StartProgram.open(StartProgram.intentFor(link))
        assertTrue(screen.javaClass.name, screen is WebViewActivity)
        return screen to webView(screen.window.decorView)!!
    }

    /** The web view goes to [address], as the page's link or redirect would take it. */
    private fun navigate(page: WebView, address: String) {
        // Robolectric's WebView loads no pages, so calling the client's onPageStarted is how the
        // screen gets to react to the address.
        shadowOf(page).webViewClient.onPageStarted(page, address, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aPageOfTheSiteOpensInTheAppAndItsBridgeOpensAnAdPage() {
        // The home feed is cleared and ad 7301 added, so the ad page the bridge opens has
        // something to show.
        StartProgram.startServer().api(HomeFeedApi::class.java).apply {
            clear()
            addAd(mapOf("id" to "7301", "title" to "Teak chair", "category" to mapOf("id" to "5")))
        }
        val (screen, page) = page("https://www.velvolin.example/account/terms/")
        assertEquals("https://www.velvolin.example/account/terms/", shadowOf(page).lastLoadedUrl)

        // "Android" is the name the bridge object is registered under for the page's scripts.
        val bridge = shadowOf(page).getJavascriptInterface("Android") as WebViewJSInterface
        // The request asks for the native ad view, with the ad's link percent-encoded in dataUrl.
        // The screen then starts the ad page.
        bridge.sendAPIRequest("nativeView=ad&dataUrl=https%3A%2F%2Fwww.velvolin.example%2Fad%2Fteak-chair-ID7301.html")
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val ad = StartProgram.open(shadowOf(screen).nextStartedActivity)
        assertTrue(ad.javaClass.name, ad is SingleAdActivity)
        HomeFeedTest.textsOnceShown(ad, "Teak chair")
    }

    @Test
    fun thePaymentLinksPageReportsTheOrderCompletedOrThePaymentsError() {
        val (paid, paidPage) = page("https://www.velvolin.example/myaccount/multipay/?id=7301")
        assertEquals("https://www.velvolin.example/myaccount/multipay/?id=7301", shadowOf(paidPage).lastLoadedUrl)
        assertTrue("Highlight the ad" in StartProgram.texts(paid))
        // The order id is taken from the success address's last path segment and returned with
        // RESULT_OK.
        navigate(paidPage, "https://www.velvolin.example/payment/multipay/ok/ORD-42")
        assertEquals(Activity.RESULT_OK, shadowOf(paid).resultCode)
        assertEquals("ORD-42", shadowOf(paid).resultIntent.getStringExtra(WebViewActivity.RESULT_ORDER_ID))

        val (failed, failedPage) = page("https://www.velvolin.example/myaccount/multipay/?id=7302")
        // The error address carries an error code and a percent-encoded description. The screen
        // finishes with RESULT_CANCELED, returns the code and shows the decoded description as a
        // toast.
        navigate(failedPage, "http://localhost/payment/error?error=declined&error_description=Card%20declined")
        assertTrue(failed.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).resultCode)
        assertEquals("declined", shadowOf(failed).resultIntent.getStringExtra(WebViewActivity.RESULT_ERROR))
        assertEquals("Card declined", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anInAppPurchaseThatThePageAsksForStaysUnpaid() {
        val (screen, page) = page("https://www.velvolin.example/myaccount/multipay/?id=7303")
        // A success address of type "inapp" doesn't count as paid. The screen cancels and says so
        // in a toast.
        navigate(page, "http://localhost/success?type=inapp&indexid=7303&productname=highlight")

        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertEquals("The purchase wasn't paid", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPageOfTheDeliveryServiceOpensInItsWebView() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Builds the delivery web view provider straight from its factory and asks it for an
        // intent with the page URL and a title.
        val intent = com.norravia.delivery.webview.WebViewProviderImpl_Factory.newInstance().intent(app, "https://www.velvolin.example/delivery/terms/", "Delivery terms")
        val screen = StartProgram.open(intent)

        assertEquals("Delivery terms", screen.title)
        // The loaded URL is read from the WebView that the search finds in the screen.
        assertEquals("https://www.velvolin.example/delivery/terms/", shadowOf(webView(screen.window.decorView)).lastLoadedUrl)
    }
}
