package pl.velvolin.tracker2.events.drawer;

import android.content.Context;
import android.util.Log;

import pl.velvolin.tracking.campaign.CampaignTracker;

/**
 * A click in the navigation drawer. The analytics service isn't available here, so the click goes
 * to the log with the campaign it came under; without a context there is nothing to track.
 */
public class ClickTracker {

    public void track(Context context) {
        if (context != null) {
            Log.d("Tracking", "drawer click in " + context.getClass().getSimpleName()
                    + ", campaign " + CampaignTracker.getCampaign());
        }
    }
}
