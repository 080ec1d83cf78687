/*
 * Hosts the ad-deactivation confirmation dialog as its own screen. start packs the ad id, title
 * and autolog value into extras, and onCreate shows the title as subtitle and opens the dialog on
 * a fresh start. While started, the activity listens on the default EventBus and closes itself
 * once the dialog closes or reports an action.
 */
package pl.velvolin.activities.myadslists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import de.greenrobot.event.EventBus;
import pl.velvolin.AppResources;
import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.dialogs.base.events.DialogActionEvent;
import pl.velvolin.fragments.dialogs.base.events.DialogClosedEvent;
import pl.velvolin.fragments.dialogs.deactivate.DeactivateAdDialog;

public class DeactivateMyAdActivity extends BaseActivity
{

    public static void start(Context context, String adId, String adTitle, String autolog)
    {
        Intent intent = new Intent(context, DeactivateMyAdActivity.class);
        intent.putExtra("ad_id", adId);
        intent.putExtra("ad_title", adTitle);
        intent.putExtra("autolog", autolog);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppResources.string.ad_details_deactivate_ad);

        Bundle args = getIntent().getExtras();
        // Without an "ad_id" extra no subtitle is set and no dialog opens, leaving only the action
        // bar.
        if (args != null && args.containsKey("ad_id"))
        {
            String adId = args.getString("ad_id");
            String adTitle = args.getString("ad_title");
            String autolog = args.getString("autolog");
            getSupportActionBar().setSubtitle(adTitle);
            // After recreation the fragment manager restores the dialog shown under the "dialog"
            // tag, so it is created only on a fresh start.
            if (savedInstanceState == null)
            {
                showConfirmDialog(adId, autolog);
            }
        }
    }

    public void showConfirmDialog(String adId, String autolog)
    {
        DeactivateAdDialog confirmDeactivateDialog = DeactivateAdDialog.newInstance(adId, autolog);
        confirmDeactivateDialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events posted while the screen
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closed events from other dialog classes are ignored; only the deactivation dialog closing
     * ends the screen.
     */
    public void onEvent(DialogClosedEvent eventType)
    {
        if (eventType.getDialogClass().equals(DeactivateAdDialog.class))
        {
            finish();
        }
    }

    /**
     * Any dialog action event ends the screen, whichever dialog posted it.
     */
    public void onEvent(DialogActionEvent eventType)
    {
        finish();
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
