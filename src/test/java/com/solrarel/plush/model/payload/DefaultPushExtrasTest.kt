/*
 * Checks how DefaultPushExtras reads a push bundle. The alert and the link come from the JSON in
 * "message", the extra cells come from the "plush.cells" array, and a "plush.action" entry takes
 * over the main deep link. The second test also writes the extras to a Parcel and reads them back,
 * so the parcelled form must keep the parsed values.
 */
package com.solrarel.plush.model.payload

import android.os.Parcel
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultPushExtrasTest {

    /**
     * A chat push with a priority string, a message JSON and two cells; only the first cell has an
     * image and an action.
     */
    private val chatPush = bundleOf(
        "actionKey" to "chat_new_message",
        "plush.priority" to "5",
        "message" to """{"alert":"Is the bench still there?","data":{"url":"app://chat/7"}}""",
        "plush.cells" to """[{"title":{"text":"Bench"},"image":"https://img/1.jpg","action":{"value":"app://ad/1"}},{"title":{"text":"Chair"}}]""",
    )

    @Test
    fun aChatPushTakesItsTextLinkAndIconFromTheMessageAndItsFirstCell() {
        val extras = DefaultPushExtras(chatPush)

        // The raw priority "5" must come out as 2, so the priority is mapped, not copied.
        assertEquals(2, extras.priority)
        assertEquals("Is the bench still there?", extras.alert)
        assertEquals("app://chat/7", extras.mainDeeplink)
        // Cells are keyed by their 1-based position, as strings.
        assertEquals(listOf("1", "2"), extras.extraCells.keys.toList())
        assertEquals("app://ad/1", extras.extraCells.getValue("1").deepLink)
        // The large icon is taken from the first cell's image and is drawn rounded.
        assertEquals("https://img/1.jpg", extras.largeIcon)
        assertTrue(extras.isRounded)
        assertTrue(extras.hasLargeIcon())
    }

    @Test
    fun anActionWinsOverTheChatLinkAndSurvivesParcelling() {
        // Changes the bundle, which is an instance field; JUnit builds a new test instance for
        // each test, so the change does not reach the other test.
        chatPush.putString("plush.action", """{"type":"deep_link","value":"app://myads"}""")
        val parcel = Parcel.obtain()
        parcel.writeParcelable(DefaultPushExtras(chatPush), 0)
        // Rewinds the parcel so the read starts at the written object.
        parcel.setDataPosition(0)

        val extras = parcel.readParcelable<DefaultPushExtras>(DefaultPushExtras::class.java.classLoader)!!

        assertEquals("app://myads", extras.mainDeeplink)
        assertFalse(extras.hasContextIcon())
    }
}
