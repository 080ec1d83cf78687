/*
 * Fetches the ids of the user's observed ads from the open API on a background thread and stores
 * them through ObservedAdsManager when the response reports valid data.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import pl.velvolin.app.adslist.data.AdsIdsModel;
import pl.velvolin.helpers.managers.ObservedAdsManager;
import pl.velvolin.logic.connection.AdsConnection;

public class ObservedAdsSyncService extends IntentService {

    public static final String serviceName = ObservedAdsSyncService.class.getSimpleName();

    public ObservedAdsSyncService() {
        super(serviceName);
    }

    public static void start(Context context) {
        context.startService(new Intent(context, ObservedAdsSyncService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // An invalid response leaves the stored ids unchanged; exceptions are swallowed and
            // nothing is broadcast.
            AdsIdsModel adsIdsModel = AdsConnection.getOpenApi().getObservedAdsIds();
            if (adsIdsModel.isDataValid()) {
                ObservedAdsManager.saveObservedIds(adsIdsModel);
            }
        } catch (Exception e) {
        }
    }
}
