/*
 * Shows the messages list for one ad. start opens it from a fragment for a result, passing the ad
 * id and a single-ad flag. On a fresh start, onCreate inflates its own layout with a toolbar and
 * adds a MessagesListFragment built from those extras.
 */
package pl.velvolin.activities.myadslists;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import org.apache.commons.lang3.StringUtils;

import pl.velvolin.AppResources;
import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.myaccount.messages.MessagesListFragment;

public class MyAdMessagesActivity extends BaseActivity
{

    public static void start(Fragment context, String adId)
    {
        Intent intent = new Intent(context.getActivity(), MyAdMessagesActivity.class);
        intent.putExtra("adId", adId);
        intent.putExtra("singleAd", true);
        // Starting from the fragment delivers the result to that fragment's onActivityResult, with
        // request code 55.
        context.startActivityForResult(intent, 55);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_my_messages);
        // The toolbar from the layout becomes the action bar, so this must run before
        // getSupportActionBar is configured below.
        setSupportActionBar((Toolbar) findViewById(AppResources.id.toolbar_actionbar));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppResources.string.ad_details_answers);

        if (savedInstanceState == null)
        {
            String adId = getIntent().getStringExtra("adId");
            // singleAd defaults to false when the extra is missing; start always sets it to true.
            boolean singleAd = getIntent().getBooleanExtra("singleAd", false);
            String autolog = getIntent().getStringExtra("alog");
            MessagesListFragment messagesListFragment;
            // An "alog" value that is null, empty or only whitespace counts as absent, so the
            // two-argument factory is used in that case.
            if (StringUtils.isNotBlank(autolog))
            {
                messagesListFragment = MessagesListFragment.newInstance(adId, singleAd, autolog);
            }
            else
            {
                messagesListFragment = MessagesListFragment.newInstance(adId, singleAd);
            }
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
