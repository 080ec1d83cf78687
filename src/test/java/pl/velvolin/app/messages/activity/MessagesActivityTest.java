/*
 * Robolectric tests for the messages list. Conversations are seeded on the stub server, and the
 * list is reached either through the drawer of the observed screen or by starting it directly. The
 * tests check its rows, check that a tap starts the conversation screen with the chosen id, and
 * check that the star writes back to the server. Each test polls until the list has loaded before
 * it asserts, and the main looper is settled after every test.
 */
package pl.velvolin.app.messages.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.norravia.homefeed.HomeFeedTest;
import pl.velvolin.R;
import pl.velvolin.app.conversation.activity.ConversationActivity;
import pl.velvolin.app.observed.activity.ObservedActivity;
import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.start.StartProgram;
import pl.velvolin.stubs.server.CoreApi;

@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {

    @After
    public void settle() {
        HomeFeedTest.settleMainLooper();
    }

    /**
     * Seeds one conversation with a single unread post and returns the API, so a test can read the
     * server state later. The first test calls this twice and expects both rows in one list, so
     * both seeds land on the same running server.
     */
    private static CoreApi received(String id, String user, String title) throws Exception {
        CoreApi api = StartProgram.startServer().api(CoreApi.class);
        api.addConversation(Map.of("id", id, "user", user, "ad_id", "101", "ad_title", title, "text", "Hello",
                "last_post_date_label", "Today 10:15", "unreaded_count", 1, "star", false));
        return api;
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void theMessagesInTheDrawerListTheConversationsAndATapOpensOne() throws Exception {
        received("c1", "Marek", "City bike");
        received("c2", "Ola", "Desk lamp");
        // The drawer's messages need a logged-in user; a guest is asked to log in first.
        UserManager.setLoginStatus("logged_alog");
        // The drawer entry is found by its visible label inside drawer_list, not by an id, so a
        // change to the string resource changes what this finds.
        Activity observed = StartProgram.open(StartProgram.intentFor(ObservedActivity.class.getName()));
        ArrayList<View> items = new ArrayList<>();
        observed.findViewById(R.id.drawer_list).findViewsWithText(items, observed.getString(R.string.myolx_messages), View.FIND_VIEWS_WITH_TEXT);

        // The click only records the next intent on the shadow; StartProgram.open then creates the
        // messages screen from that recorded intent.
        items.get(0).performClick();
        Activity messages = StartProgram.open(shadowOf(observed).getNextStartedActivity());
        // The lambda yields null until the second row is shown, so the wait keeps polling; each
        // row's text joins the seeded user and ad title with " on ".
        com.norravia.testing.WaitsKt.waitFor(messages, () -> StartProgram.texts(messages).contains("Ola on Desk lamp") ? true : null);

        // The last expected string is built from the seeded last_post_date_label and
        // unreaded_count, that is "Today 10:15" and 1.
        assertTrue(StartProgram.texts(messages).containsAll(List.of("Marek on City bike", "Ola on Desk lamp", "Today 10:15, unread: 1")));
        StartProgram.click(messages, "Ola on Desk lamp");
        Intent conversation = shadowOf(messages).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), conversation.getComponent().getClassName());
        // The extra carries the server id of the tapped conversation, c2, not its position in the
        // list.
        assertEquals("c2", conversation.getStringExtra("conversationId"));
    }

    @Test
    public void theStarObservesTheConversationOnTheServerAndTheListReloads() throws Exception {
        CoreApi api = received("c3", "Ewa", "Armchair");
        Activity messages = StartProgram.open(new Intent(RuntimeEnvironment.getApplication(), MessagesActivity.class));
        com.norravia.testing.WaitsKt.waitFor(messages, () -> StartProgram.texts(messages).contains("Ewa on Armchair") ? true : null);

        // The empty star marks a conversation seeded with star false; after the click the list
        // reloads and shows the filled star, and the server record now holds true.
        StartProgram.click(messages, "☆");
        com.norravia.testing.WaitsKt.waitFor(messages, () -> StartProgram.texts(messages).contains("★") ? true : null);
        assertEquals(true, api.conversation("c3").get("star"));
    }
}
