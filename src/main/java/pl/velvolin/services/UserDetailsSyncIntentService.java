/*
 * Refreshes the logged-in user's cached details on a background thread. It requests the account
 * counters, the observed-ads counters and the user profile, then stores the observed ad ids and
 * searches count, the logged-in flag, the profile fields and the numeric user id. All three
 * requests run before anything is saved, so a failed request leaves every stored value unchanged;
 * exceptions are swallowed silently.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import pl.velvolin.data.net.responses.MyOlxCountersResponse;
import pl.velvolin.data.net.responses.ObservedAdsResponse;
import pl.velvolin.data.net.responses.openapi.UserProfileModel;
import pl.velvolin.data.openapi.UserProfile;
import pl.velvolin.helpers.managers.ObservedAdsManager;
import pl.velvolin.helpers.managers.SearchesCountManager;
import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.logic.DeliveryChecks;
import pl.velvolin.logic.connection.AdsConnection;

public class UserDetailsSyncIntentService extends IntentService {

    public static void start(Context context) {
        context.startService(new Intent(context, UserDetailsSyncIntentService.class));
    }

    public UserDetailsSyncIntentService() {
        super("UserDetailsSyncIntentService");
    }

    @Override
    protected void onHandleIntent(Intent i) {
        try {
            MyOlxCountersResponse response = AdsConnection.getI2Api().getMyOlxCounters();
            ObservedAdsResponse responseObservesAds = AdsConnection.getI2Api().getObservedAdsCounters();
            UserProfileModel userProfileModel = AdsConnection.getOpenApi().getUserProfile();
            saveObservedAds(responseObservesAds);
            // The user counts as logged in when the counters response carries a non-empty login.
            DeliveryChecks.setLoggedIn(!TextUtils.isEmpty(response.getLogin()));
            // An invalid profile skips only the profile fields; the numeric id below is still
            // saved.
            if (userProfileModel.isDataValid()) {
                UserProfile data = userProfileModel.getData();
                UserManager.setUserName(data.getName());
                UserManager.setShowPhoto(data.isShowPhoto());
                UserManager.setUserPhoto(data.getUserPhotoUrl(), data.getSocialNetworkAccountType());
            }
            // Set last, so it is skipped if any earlier save throws.
            UserManager.setNumericUserId(response.getNumericUserId());
        } catch (Exception e) {
        }
    }

    /**
     * A null response or countsData throws here, which aborts the remaining saves in
     * onHandleIntent.
     */
    private void saveObservedAds(ObservedAdsResponse responseObservesAds) {
        ObservedAdsManager.setObservedAdsIds(responseObservesAds.observedAdsIds);
        SearchesCountManager.setSearchesCount(responseObservesAds.countsData.searchesCount);
    }
}
