/*
 * Inbox screen. It inflates its own layout, makes the layout's toolbar the action bar and, on a
 * fresh start, adds a MessagesListFragment to the layout's content container.
 */
package pl.velvolin.activities.myadslists;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import pl.velvolin.AppResources;
import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.myaccount.messages.MessagesListFragment;

public class MyReceivedMessagesActivity extends BaseActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_my_messages);
        // Must run before getSupportActionBar below, which then configures this toolbar.
        setSupportActionBar((Toolbar) findViewById(AppResources.id.toolbar_actionbar));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppResources.string.myolx_inbox);


        if (savedInstanceState == null)
        {
            MessagesListFragment messagesListFragment;
            Bundle extras = getIntent().getExtras();
            // The presence of the "autologin" key alone picks the autologin factory, even if its
            // value is null. Otherwise the plain inbox list is created.
            if (extras != null && extras.containsKey("autologin"))
            {
                String autologin = extras.getString("autologin");
                messagesListFragment = MessagesListFragment.newInstanceForAutologin(autologin);
            }
            else
            {
                messagesListFragment = MessagesListFragment.newInstance();
            }
            // The fragment goes into the layout's own content container, since this screen sets
            // its own layout; recreation restores it without adding again.
            getSupportFragmentManager().beginTransaction().add(AppResources.id.content, messagesListFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
