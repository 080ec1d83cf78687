package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import pl.norravia.base.data.EmptyResponse;
import pl.velvolin.app.adslist.data.AdsIdsModel;
import pl.velvolin.data.openapi.Ad;
import pl.velvolin.helpers.managers.ObservedAdsManager;
import pl.velvolin.logic.connection.AdsConnection;
import pl.velvolin.logic.connection.adapter.AdapterError;

/**
 * Toggles the observed state of one ad on the server and reports the outcome by broadcast.
 */
public class ObserveAdIntentService extends IntentService {

    public static final String OBSERVED_STATUS_CHANGED = "pl.velvolin.ad_observed_changed";
    public static final String OBSERVED_STATUS_CHANGED_ERROR = "pl.velvolin.ad_observed_changed_error";

    private static final String PARAM_ADVERT = "advert_param";

    public ObserveAdIntentService() {
        super("ObserveAdIntentService");
    }

    public static void start(Context context, Ad advert) {
        Intent intent = new Intent(context, ObserveAdIntentService.class);
        intent.putExtra(PARAM_ADVERT, advert);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The parcelled ad holds its state from before the toggle, so the request asks for the
        // opposite.
        Ad advert = intent.getParcelableExtra(PARAM_ADVERT);
        // toggle state that we are changing
        boolean isAddingToObserved = !advert.isObserved();
        try {
            // inform API about status change
            EmptyResponse response = AdsConnection.getObserveInstance().setAdObserved(isAddingToObserved, advert.getId());
            if (response.isValid()) { // when successfully changed state
                // get current observed ads
                AdsIdsModel data = AdsConnection.getObserveInstance().getObservedAdsIds();
                // if successfully load the ads
                if (data.isDataValid()) {
                    // store current observed ads
                    ObservedAdsManager.saveObservedIds(data);
                }
                // apply changes to cached values
                if (isAddingToObserved) {
                    // The toggled id is applied after saving the server list, so the cache holds
                    // the change even when that list failed to load.
                    ObservedAdsManager.addObservedId(advert.getId());
                } else {
                    ObservedAdsManager.removeObservedId(advert.getId());
                }
                // pass information to activity with broadcast about success
                sendObservedBroadcast(isAddingToObserved, advert.getId());
            }
            else
            {
                // error when informing API that the ad has been observed/unobserved
                ObservedAdsSyncService.start(this);
                // pass information about error via broadcast so activity can show error
                sendErrorBroadcast(response.getError().getMessage(), isAddingToObserved, advert.getId());
            }
        } catch (AdapterError e) {
            // Inconsistent results set cache to be valid against API
            ObservedAdsSyncService.start(this);
            // pass information about error via broadcast so activity can show error
            sendErrorBroadcast(new Exception(e.getMessage(), e.getCause()), isAddingToObserved, advert.getId());
        }
    }

    /**
     * Success and error broadcasts share the "isAddedToObserved" and "changed_ad_id" extras.
     * Receivers tell them apart by action.
     */
    private void sendObservedBroadcast(boolean added, String adId) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(OBSERVED_STATUS_CHANGED);
        sendIntent.putExtra("isAddedToObserved", added);
        sendIntent.putExtra("changed_ad_id", adId);
        sendBroadcast(sendIntent);
    }

    /**
     * This overload carries the exception under "exception". The other carries "error_message"
     * instead, so a receiver must check both keys.
     */
    private void sendErrorBroadcast(Exception exception, boolean added, String adId) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(OBSERVED_STATUS_CHANGED_ERROR);
        sendIntent.putExtra("isAddedToObserved", added);
        sendIntent.putExtra("changed_ad_id", adId);
        sendIntent.putExtra("exception", exception);
        sendBroadcast(sendIntent);
    }

    private void sendErrorBroadcast(String message, boolean added, String adId) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(OBSERVED_STATUS_CHANGED_ERROR);
        sendIntent.putExtra("isAddedToObserved", added);
        sendIntent.putExtra("changed_ad_id", adId);
        sendIntent.putExtra("error_message", message);
        sendBroadcast(sendIntent);
    }

}
