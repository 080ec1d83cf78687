/*
 * Shows one conversation, chosen by id or by URL from the intent extras. Both Back and the up
 * arrow are routed through the conversation fragment. The activity keeps the fragment reference,
 * creating it on a fresh start and looking it up in the content container otherwise.
 */
package pl.velvolin.activities.myadslists;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import pl.velvolin.AppResources;
import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.myaccount.ConversationFragment;

public class MyConversationActivity extends BaseActivity
{
    protected ConversationFragment conversationFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final ActionBar actionBar = getSupportActionBar();
        // Zero elevation removes the action-bar shadow above the conversation.
        actionBar.setElevation(0);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(AppResources.string.conversation_conversation);

        Bundle bundle = getIntent().getExtras();

        // The else branch also runs on a fresh start without extras. There the lookup finds
        // nothing, the reference stays null, and Back falls through to default handling.
        if (bundle != null && savedInstanceState == null)
        {
            String conversationId = bundle.getString("conversationId");
            String conversationURL = bundle.getString("conversationUrl");
            String autolog = bundle.getString("alog");
            // An id takes priority over a URL, and the "alog" value is used only together with an
            // id. When both are null, no fragment is added.
            if (conversationId != null)
            {
                if (autolog != null)
                {
                    conversationFragment = ConversationFragment.newInstance(conversationId, autolog);
                }
                else
                {
                    conversationFragment = ConversationFragment.newInstance(conversationId);
                }
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, conversationFragment).commit();
            }
            else if (conversationURL != null)
            {
                conversationFragment = ConversationFragment.newInstanceByUrl(conversationURL);
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, conversationFragment).commit();
            }
        }
        else
        {
            // After recreation the restored fragment is fetched from the content container so back
            // handling keeps reaching it.
            conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // Up takes the same path as the Back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // the fragment decides how to leave the conversation
        if (conversationFragment != null)
        {
            conversationFragment.handleBackPressed();
        }
        else
        {
            super.onBackPressed();
        }
    }
}
