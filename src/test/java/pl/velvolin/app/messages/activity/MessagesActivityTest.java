package pl.velvolin.app.messages.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.velvolin.R;
import pl.velvolin.app.observed.activity.ObservedActivity;
import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.start.StartProgram;
import pl.velvolin.stubs.server.CoreApi;

@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {

    @Test
    @Config(qualifiers = "h800dp")
    public void theMessagesInTheDrawerListTheAnswersThatTheUserReceived() throws Exception {
        StartProgram.startServer().api(CoreApi.class).addConversation(Map.of("id", "c1", "user", "Marek", "ad_id", "101",
                "ad_title", "City bike", "last_post_date_label", "Today 10:15", "unreaded_count", 1, "star", false));
        // The drawer's messages need a logged-in user; a guest is asked to log in first.
        UserManager.setLoginStatus("logged_alog");
        Activity observed = StartProgram.open(StartProgram.intentFor(ObservedActivity.class.getName()));
        ArrayList<View> items = new ArrayList<>();
        observed.findViewById(R.id.drawer_list).findViewsWithText(items, observed.getString(R.string.myolx_messages), View.FIND_VIEWS_WITH_TEXT);

        items.get(0).performClick();
        Activity messages = StartProgram.open(shadowOf(observed).getNextStartedActivity());
        com.norravia.testing.WaitsKt.waitFor(messages, () -> StartProgram.texts(messages).contains("Marek on City bike") ? true : null);

        assertTrue(StartProgram.texts(messages).containsAll(List.of("Marek on City bike", "Today 10:15, unread: 1")));
    }
}
