/*
 * Hosts a DisableNotificationFragment for one saved search: start packs the search signature into
 * the "url" extra, and createFragment reads that same extra back to build the fragment.
 */
package pl.velvolin.notifications.disable;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import pl.velvolin.R;
import pl.velvolin.activities.BaseBackActivity;

public class DisableNotificationFromSearchActivity extends BaseBackActivity
{

	public static void start(Context context, String searchSignature)
	{
		Intent intent = new Intent(context, DisableNotificationFromSearchActivity.class);
		// CLEAR_TOP closes any activities stacked above an existing instance of this screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("url", searchSignature);
		context.startActivity(intent);
	}

	@Override
	protected int hasFacebookAppId()
	{
		return R.string.app_name;
	}

	@Override
	protected Fragment createFragment()
	{
		return DisableNotificationFragment.newInstance(getIntent().getStringExtra("url"));
	}
}
