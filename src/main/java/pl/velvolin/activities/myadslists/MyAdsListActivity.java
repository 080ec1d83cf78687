/*
 * Base screen for the user's ad lists. It shows a list fragment for the type held in adListType
 * under a default title. Subclasses assign adListType before calling super.onCreate and set their
 * own title afterwards.
 */
package pl.velvolin.activities.myadslists;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import pl.velvolin.AppResources;
import pl.velvolin.activities.BaseActivity;
import pl.velvolin.data.net.responses.MyAdListType;
import pl.velvolin.fragments.myads.AdsListFragment;

public class MyAdsListActivity extends BaseActivity
{
    /**
     * Active unless a subclass assigns another type before super.onCreate, which is where the
     * fragment is built from it.
     */
    protected MyAdListType adListType = MyAdListType.Active;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(AppResources.string.myolx_active);

        // On recreation the fragment manager restores the list fragment with its original type, so
        // no new one is added.
        if (savedInstanceState == null)
        {

            AdsListFragment myAdsListFragment = AdsListFragment.newInstance(adListType);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    myAdsListFragment).commit();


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
