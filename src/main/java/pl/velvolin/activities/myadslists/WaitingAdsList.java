/*
 * Lists the user's waiting ads. It sets the list type before the parent's onCreate builds the list
 * fragment from it, then replaces the parent's default title.
 */
package pl.velvolin.activities.myadslists;

import android.os.Bundle;

import pl.velvolin.AppResources;
import pl.velvolin.data.net.responses.MyAdListType;

public class WaitingAdsList extends MyAdsListActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        adListType = MyAdListType.Waiting;
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(AppResources.string.myolx_waiting);
    }
}
