package pl.velvolin.tracking.campaign;

import android.util.Log;

/**
 * The marketing campaign that brought the user into the app (a push or a link names it). The
 * events tracked after it carry it.
 */
public final class CampaignTracker {

    private static String campaign;

    private CampaignTracker() {
    }

    public static void setCampaign(String campaign) {
        CampaignTracker.campaign = campaign;
        Log.d("Tracking", "campaign " + campaign);
    }

    public static String getCampaign() {
        return campaign;
    }
}
