/*
 * Hosts a ConversationFragment inside a toolbar screen. The static helpers put the conversation
 * id, ad id, alog or URL into the intent. onCreate passes those extras to
 * ConversationFragmentFactory on a fresh start, and on recreation it finds the fragment again in
 * the container. The toolbar up button and the back key both go to the fragment when one exists.
 */
package pl.velvolin.app.conversation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import pl.norravia.android.util.MenuUtils;
import pl.velvolin.R;
import pl.velvolin.activities.BaseActivity;
import pl.velvolin.app.conversation.fragment.ConversationFragment;
import pl.velvolin.app.conversation.fragment.ConversationFragmentFactory;

public class ConversationActivity extends BaseActivity {

    /**
     * Set in onCreate and used by onBackPressed; it stays null when the factory returns none or no
     * fragment is found.
     */
    private ConversationFragment conversationFragment;

    /**
     * Both starters use request code 29313, so the caller's onActivityResult sees the same code
     * whichever one was used.
     */
    public static void startWithAdId(Activity activity, String adId, String conversationId) {
        Intent i = new Intent(activity, ConversationActivity.class);
        i.putExtra("conversationId", conversationId);
        i.putExtra("ad_ID", adId);
        activity.startActivityForResult(i, 29313);
    }

    public static void startWithConversationId(Activity activity, String conversationId, String alog) {
        Intent i = new Intent(activity, ConversationActivity.class);
        i.putExtra("conversationId", conversationId);
        i.putExtra("alog", alog);
        activity.startActivityForResult(i, 29313);
    }

    /**
     * Only builds the intent, carrying just the conversation URL; the caller decides how to start
     * it.
     */
    public static Intent createIntent(Context context, String conversationUrl){
        Intent i = new Intent(context, ConversationActivity.class);
        i.putExtra("conversationUrl", conversationUrl);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.conversation_activity);
        // Despite its name, this sets up the custom toolbar as the action bar, with the up arrow
        // and the conversation title.
        hasFacebookAppId();

        Bundle extras = getIntent().getExtras();
        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // would duplicate it; when there are no extras, the lookup below can return null.
        if (extras != null && savedInstanceState == null) {
            String conversationId = extras.getString("conversationId");
            String conversationUrl = extras.getString("conversationUrl");
            // Extras absent from the intent reach the factory as null, so the factory picks the
            // mode from whichever values are set.
            conversationFragment = ConversationFragmentFactory.create(conversationId, extras.getString("alog"),conversationUrl, extras.getString("ad_ID"));
            if (conversationFragment != null) {
                getSupportFragmentManager().beginTransaction()
                                           .add(R.id.conversation_activity_container,  conversationFragment)
                                           .commit();
            }
        } else {
            conversationFragment = (ConversationFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.conversation_activity_container);
        }
    }

    private void hasFacebookAppId() {
        setSupportActionBar((Toolbar) findViewById(R.id.custom_toolbar));
        // setSupportActionBar has just installed the toolbar, so the action bar is present here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView)findViewById(R.id.toolbar_custom_title)).setText(R.string.conversation_conversation);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Tints the menu icons each time the menu is prepared, including items the fragment adds.
        MenuUtils.tintMenuIcons(menu, this, R.color.icon_tint);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The toolbar up arrow goes through the same back path, so the fragment handles it
            // too.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When a fragment is present it receives the back press instead of super, so the activity
        // does not finish on its own here.
        if (conversationFragment != null) {
            conversationFragment.handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
