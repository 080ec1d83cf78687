/*
 * Robolectric tests that host the contact form fragment in an activity, drive its Compose UI by
 * test tags and visible text, and check both the messages recorded by the server from
 * StartProgram.startServer and the fragment results the form sends. setUp fetches a fresh server
 * handle and lifts the conversation limit, and tearDown signs the user out and closes screens, so
 * login state and limits do not carry between tests. host registers a listener that collects every
 * result under REQUEST_CONTACT_FORM into results before the fragment is added. setText walks the
 * view tree down to Compose roots and runs the SetText action of the node carrying a given tag.
 */
package com.syletia.olx.contact

import android.os.Bundle
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.norravia.actions.IntentActions
import com.norravia.ad.ui.widgets.TAG_MESSAGE
import com.norravia.testing.clickTag
import com.norravia.testing.waitFor
import com.norravia.useraccounts.profile.email.ChangeMailActivity
import com.syletia.chat.impl.conversation.input.ChatInputProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.CheckoutApi
import pl.velvolin.stubs.server.OlxApi

/**
 * The contact form about an ad, bound by the app's own data binding mapper, in a screen of the app:
 * a message written in it reaches the seller.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactFormFragmentTest {

    /**
     * Reassigned in setUp for each test, so settings such as the conversation limit start from the
     * value set there.
     */
    private lateinit var olxApi: OlxApi
    /**
     * Every Bundle delivered under REQUEST_CONTACT_FORM, in arrival order; a test reads the first
     * as the message-button click and waits for any one flagged as sent.
     */
    private val results = mutableListOf<Bundle>()

    @Before
    fun setUp() {
        olxApi = StartProgram.startServer().api(OlxApi::class.java)
        // A limit of Int.MAX_VALUE never blocks a send; the limit test lowers it to 0 after this
        // runs.
        olxApi.setConversationsLimit(Int.MAX_VALUE)
    }

    @After
    fun tearDown() {
        // The signed-out test sets no login status of its own, so a signed-in state must not
        // outlive the test that set it.
        UserManager.setLoginStatus("unlogged")
        StartProgram.closeScreens()
    }

    @Test
    fun aSignedInBuyerWritesToTheSeller() {
        UserManager.setLoginStatus("logged")
        val activity = host(ContactFormFragment.newInstance(adId = "77", chatButton = true, phoneButton = true))

        // takeIf makes the lambda yield null until "Message" is among the screen's texts, so the
        // wait lasts until the form has drawn its button.
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Message" in it } }
        assertTrue(clickTag(activity, TAG_MESSAGE))
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Write a message" in it } }
        // Types into the chat input through its semantics SetText action; the assertion fails if
        // no node with that tag exists or the action reports false.
        assertTrue(setText(activity, ChatInputProviderImpl.TAG_TEXT, "Is it still for sale?"))
        assertTrue(clickTag(activity, ChatInputProviderImpl.TAG_SEND))

        // The sent flag comes in a later result than the click, so this waits until some bundle
        // carries it rather than checking the first one.
        waitFor(activity) { results.takeIf { r -> r.any { it.getBoolean(ContactFormFragment.RESULT_CONTACT_FORM_MESSAGE_SENT) } } }
        // The last recorded message must hold this ad's id, no conversation id and the typed text
        // exactly.
        assertEquals(mapOf("ad_id" to "77", "conversation_id" to null, "message" to "Is it still for sale?"), olxApi.messages().last())
        // The first result is the message-button click, delivered before the message was written.
        assertTrue(results.first().getBoolean(ContactFormFragment.RESULT_MESSAGE_BUTTON_CLICK))
    }

    @Test
    fun aMessageOverTheConversationsLimitShowsTheWarning() {
        UserManager.setLoginStatus("logged")
        // With a limit of 0, the first message already goes over it.
        olxApi.setConversationsLimit(0)
        val activity = host(ContactFormFragment.newInstance(adId = "78", chatButton = true))

        waitFor(activity) { StartProgram.texts(activity).takeIf { "Message" in it } }
        clickTag(activity, TAG_MESSAGE)
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Write a message" in it } }
        setText(activity, ChatInputProviderImpl.TAG_TEXT, "Hello")
        clickTag(activity, ChatInputProviderImpl.TAG_SEND)

        // The warning must appear, and then nothing may have been recorded for ad 78.
        waitFor(activity) { StartProgram.texts(activity).takeIf { "You have started many conversations today" in it } }
        assertTrue(olxApi.messages().none { it["ad_id"] == "78" })
    }

    @Test
    fun aSignedOutBuyerIsAskedToLogInForAProtectedPhone() {
        // No login status is set, so the user is signed out when the protected phone button is
        // shown.
        val activity = host(ContactFormFragment.newInstance(adId = "79", phoneButton = true, chatButton = true, isPhoneProtected = true))

        waitFor(activity) { StartProgram.texts(activity).takeIf { "Log in" in it } }
        assertTrue(StartProgram.click(activity, "Log in"))

        // Robolectric keeps the intent of the next started activity; its action must be the login
        // action.
        assertEquals(IntentActions.INTENT_ACTION_LOGIN, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun buyingWithDeliveryIsOfferedOnlyForAnAdThatAllowsCheckout() {
        // Only ad 81 gets a checkout offer, with one courier delivery option; ad 82 has none.
        StartProgram.startServer().api(CheckoutApi::class.java).putOffer("81", "Lamp", 50.0, "PLN", 52.2, 21.0,
            listOf(mapOf("id" to "courier", "name" to "Courier", "price" to 9.0)))
        val buyable = host(ContactFormFragment.newInstance(adId = "81", chatButton = true))
        waitFor(buyable) { StartProgram.texts(buyable).takeIf { "Buy and message" in it } }

        val other = host(ContactFormFragment.newInstance(adId = "82", chatButton = true))
        var notAvailable = false
        // The test's own listener flips a flag when the form reports that checkout is no longer
        // available for ad 82.
        other.supportFragmentManager.setFragmentResultListener(ContactFormFragment.RESULT_CHECKOUT_NOT_AVAILABLE_ANYMORE, other) { _, _ -> notAvailable = true }
        // takeIf on the flag yields null while it is false, so the wait ends only once the result
        // has arrived.
        waitFor(other) { notAvailable.takeIf { it } }
        // Checked after the signal, so the buy button has had its chance to show and must still be
        // absent.
        assertTrue(StartProgram.texts(other).none { it == "Buy and message" })
    }

    private fun host(fragment: ContactFormFragment): FragmentActivity {
        // Any FragmentActivity works as a host; setup takes it through its lifecycle so the
        // fragment can be added straight away.
        val activity = Robolectric.buildActivity(ChangeMailActivity::class.java).setup().get()
        // Registered before the fragment is added so results the form sends while first drawn are
        // collected too.
        activity.supportFragmentManager.setFragmentResultListener(ContactFormFragment.REQUEST_CONTACT_FORM, activity) { _, result ->
            results += result
        }
        // commitNow adds the fragment at once, so the form exists when host returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    private fun setText(activity: FragmentActivity, tag: String, text: String): Boolean {
        fun set(node: SemanticsNode): Boolean {
            // getOrElseNullable yields null for a node without a test tag, which never equals tag.
            if (node.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag) {
                // Stops at the first node with the tag: it returns whether that node's SetText
                // action exists and reported success, and its children are not searched.
                return node.config.getOrElseNullable(SemanticsActions.SetText) { null }?.action?.invoke(AnnotatedString(text)) == true
            }
            // Depth first over children; any stops at the first subtree where the text was set.
            return node.children.any(::set)
        }
        // A Compose root is searched through its unmerged semantics tree, so tags on inner nodes
        // are visible; if that finds nothing and the root is also a ViewGroup, its child views are
        // searched next.
        fun find(view: View): Boolean =
            (view is androidx.compose.ui.node.RootForTest && set(view.semanticsOwner.unmergedRootSemanticsNode)) ||
                (view is android.view.ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) })
        // Starts from the window's decor view so every view of the activity, the fragment's
        // content included, is reached.
        return find(activity.window.decorView)
    }
}
