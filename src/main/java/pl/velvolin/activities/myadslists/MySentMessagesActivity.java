/*
 * Sent-messages screen. It inflates its own layout, makes its toolbar the action bar and, on a
 * fresh start, adds a SentMessagesFragment to the layout's content container; on recreation the
 * fragment manager restores it.
 */
package pl.velvolin.activities.myadslists;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import pl.velvolin.AppResources;
import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.myaccount.messages.SentMessagesFragment;

public class MySentMessagesActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_my_messages);
        // Must precede getSupportActionBar below, which then configures this toolbar.
        setSupportActionBar((Toolbar) findViewById(AppResources.id.toolbar_actionbar));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppResources.string.myolx_outbox);

        if (savedInstanceState == null)
        {
            SentMessagesFragment sentMessagesFragment = SentMessagesFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(AppResources.id.content, sentMessagesFragment).commit();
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
