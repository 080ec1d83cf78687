package pl.velvolin.tracker2.event.posting;

import android.content.Context;
import android.util.Log;

import pl.velvolin.tracking.campaign.CampaignTracker;

/**
 * A posting event: 0 is the start of posting from the app's posting button. The analytics service
 * isn't available here, so the event goes to the log with the campaign it came under.
 */
public class TrackerEvent {

    private final int type;

    public TrackerEvent(int type) {
        this.type = type;
    }

    public void track(Context context) {
        Log.d("Tracking", "posting event " + type + " in " + context.getClass().getSimpleName()
                + ", campaign " + CampaignTracker.getCampaign());
    }
}
