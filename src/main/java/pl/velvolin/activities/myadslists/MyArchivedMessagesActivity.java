/*
 * Shows the archived messages list in the activity's content area, with an up arrow that closes
 * the screen.
 */
package pl.velvolin.activities.myadslists;

import android.os.Bundle;
import android.view.MenuItem;

import pl.velvolin.AppResources;
import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.myaccount.messages.ArchivedMessagesFragment;

public class MyArchivedMessagesActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppResources.string.myolx_archive);

        // The fragment is added only on a fresh start, because a recreated activity gets it back
        // from the fragment manager.
        if (savedInstanceState == null)
        {
            ArchivedMessagesFragment archivedMessagesFragment = ArchivedMessagesFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, archivedMessagesFragment).commit();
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
