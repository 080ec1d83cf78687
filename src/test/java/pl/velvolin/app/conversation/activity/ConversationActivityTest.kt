/*
 * Checks the chat screens against the stub server. received() seeds conversations into the core
 * stub, and the messages list and conversation pages are opened from intents or deep links.
 * Replies are typed and sent through reply(). Results are checked on screen, with shows() matching
 * any text that contains the wanted one, and in what the stub APIs recorded. Attachments are real
 * files written into the app's cache dir and handed to the attach screen as a picked result.
 */
package pl.velvolin.app.conversation.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.norravia.actions.Actions
import com.norravia.homefeed.HomeFeedTest
import com.norravia.testing.waitFor
import com.syletia.chat.ChatConversationContract
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pl.velvolin.R
import pl.velvolin.activities.AttachFilesActivity
import pl.velvolin.app.messages.activity.MessagesActivity
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.CoreApi
import pl.velvolin.stubs.server.HomeFeedApi
import pl.velvolin.stubs.server.OlxApi

@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() = HomeFeedTest.settleMainLooper()

    private fun core() = StartProgram.startServer().api(CoreApi::class.java)

    /**
     * Each seeded conversation has one unread message from the same sender and the date label
     * "Today"; archived decides which list shows it.
     */
    private fun received(id: String, adId: String, title: String, text: String, archived: Boolean = false) = core().addConversation(mapOf(
        "id" to id, "user" to "Marek", "ad_id" to adId, "ad_title" to title, "text" to text,
        "last_post_date_label" to "Today", "unreaded_count" to 1, "star" to false, "archived" to archived))

    /**
     * A text passes when any shown text contains it, so rows that add words around it still match.
     */
    private fun shows(activity: Activity, text: String) = waitFor(activity) { StartProgram.texts(activity).takeIf { texts -> texts.any { it.contains(text) } } }

    /**
     * Writes a zero-filled file of the given size into the cache dir and returns its file URI, so
     * size limits meet real files.
     */
    private fun file(name: String, size: Int) = Uri.fromFile(File(app.cacheDir, name).apply { writeBytes(ByteArray(size)) })

    private fun reply(conversation: Activity, text: String) {
        conversation.findViewById<EditText>(R.id.conversation_input).setText(text)
        // The click result is not checked, so a missing Send shows up only in the later checks.
        StartProgram.click(conversation, "Send")
    }

    @Test
    fun aConversationOpensFromTheMessagesAndItsReplyCarriesAnAttachment() {
        received("c-read", "301", "Desk lamp", "Is the lamp still for sale?")
        val messages = StartProgram.open(Intent(app, MessagesActivity::class.java))
        // List rows read as the sender, "on", and the ad title.
        shows(messages, "Marek on Desk lamp")
        StartProgram.click(messages, "Marek on Desk lamp")
        val conversation = StartProgram.open(shadowOf(messages).nextStartedActivity)
        shows(conversation, "Is the lamp still for sale?")

        StartProgram.click(conversation, "Attach files")
        val attach = StartProgram.open(shadowOf(conversation).nextStartedActivity) as AttachFilesActivity
        // The pick is fed straight into onActivityResult with request code 1; 3,000,000 bytes must
        // be refused with the too-big toast, and the looper is idled before the toast is read.
        attach.onActivityResult(1, Activity.RESULT_OK, Intent().setData(file("big.pdf", 3_000_000)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(attach.getString(R.string.attachments_file_size_to_big), ShadowToast.getTextOfLatestToast())
        // A 2,000-byte file is accepted.
        attach.onActivityResult(1, Activity.RESULT_OK, Intent().setData(file("invoice.pdf", 2000)))
        shows(attach, "Attached")
        StartProgram.click(attach, "Done")
        // The conversation receives the attach screen's result intent as its RESULT_OK data.
        shadowOf(conversation).receiveResult(Intent(conversation, AttachFilesActivity::class.java), Activity.RESULT_OK, shadowOf(attach).resultIntent)
        shows(conversation, "Attached: invoice.pdf")
        reply(conversation, "Yes, it is.")

        shows(conversation, "Attachment: invoice.pdf")
        @Suppress("UNCHECKED_CAST")
        val answers = core().conversation("c-read")["answers"] as List<Map<String, Any>>
        assertEquals("Yes, it is.", answers.last()["message"])
        assertEquals("invoice.pdf", (answers.last()["attachments"] as List<Map<String, Any>>).single()["name"])
    }

    @Test
    fun theArchivedListShowsTheArchivedConversationsOnly() {
        received("c-old", "302", "Old chair", "Thanks!", archived = true)
        received("c-new", "303", "New sofa", "Hello")
        // The archived extra set to true switches the list to archived conversations.
        val archive = StartProgram.open(Intent(app, MessagesActivity::class.java).putExtra("archived", true))

        shows(archive, "Marek on Old chair")
        assertTrue(StartProgram.texts(archive).none { it.contains("New sofa") })
    }

    @Test
    fun aDeliveryOrdersOrBuyOptionsChatOpensTheConversationAboutTheAd() {
        received("c-order", "304", "Camera", "Shipped today")
        // The contract intent carries the ad id and buyer id as numbers; the stub conversation
        // about ad 304 must open in ConversationActivity.
        val conversation = StartProgram.open(ChatConversationContract.createIntent(app, ChatConversationContract.Params(adId = 304, buyerId = 9)))

        assertEquals(ConversationActivity::class.java, conversation.javaClass)
        shows(conversation, "Shipped today")
    }

    @Test
    fun writingToTheSellerFromTheAdPageStartsAConversationThatTheMessagesShow() {
        StartProgram.startServer().api(HomeFeedApi::class.java).addAd(mapOf("id" to "305", "title" to "Blue kayak", "status" to mapOf("status" to "active"), "user" to mapOf("id" to "8", "name" to "Piotr")))
        // Sets the login status before the ad page opens.
        UserManager.setLoginStatus("logged")
        val page = StartProgram.open(Actions.singleAdOpen(app, "305", false))
        shows(page, "Blue kayak")

        StartProgram.click(page, "Write a message")
        val conversation = StartProgram.open(shadowOf(page).nextStartedActivity)
        // An empty reply is refused with the empty-message text.
        reply(conversation, "")
        shows(conversation, conversation.getString(R.string.conversation_empty_message))
        reply(conversation, "Is the paddle included?")
        // After the first message the header names the seller and the ad title.
        shows(conversation, "Piotr · Blue kayak")

        // The message reached the stub's messages API, and the new conversation then appears in
        // the messages list.
        assertEquals("Is the paddle included?", StartProgram.startServer().api(OlxApi::class.java).messages().last()["message"])
        val messages = StartProgram.open(Intent(app, MessagesActivity::class.java))
        shows(messages, "Piotr on Blue kayak")
    }

    @Test
    fun theContactLinkOpensTheConversationAboutTheAd() {
        StartProgram.startServer().api(HomeFeedApi::class.java).addAd(mapOf("id" to "306", "title" to "Tent", "user" to mapOf("id" to "8", "name" to "Piotr")))
        // The contact deep link for ad 306 opens ConversationActivity directly.
        val conversation = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/ad/contact/?id=306"))

        assertEquals(ConversationActivity::class.java, conversation.javaClass)
        reply(conversation, "Two-person tent?")
        shows(conversation, "Piotr · Tent")
        // The sent message carries the ad's id as a string.
        assertEquals("306", StartProgram.startServer().api(OlxApi::class.java).messages().last()["ad_id"])
    }
}
