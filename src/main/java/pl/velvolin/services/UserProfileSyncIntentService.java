/*
 * Fetches the user profile from the open API on a background thread and, when the response holds
 * valid data, copies the name, show-photo flag and photo URL with its social account type into
 * UserManager. Any exception is swallowed, leaving the stored values as they were, and no result
 * is broadcast.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import pl.velvolin.data.net.responses.openapi.UserProfileModel;
import pl.velvolin.data.openapi.UserProfile;
import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.logic.connection.AdsConnection;

public class UserProfileSyncIntentService extends IntentService {

    public UserProfileSyncIntentService() {
        super("UserProfileSyncIntentService");
    }

    public static void start(@NonNull Context context) {
        context.startService(new Intent(context, UserProfileSyncIntentService.class));
    }

    @Override
    protected void onHandleIntent(Intent i) {
        try {
            UserProfileModel userProfileModel = AdsConnection.getOpenApi().getUserProfile();
            // An invalid response is ignored without clearing earlier values.
            if (userProfileModel.isDataValid()) {
                UserProfile data = userProfileModel.getData();
                UserManager.setUserName(data.getName());
                UserManager.setShowPhoto(data.isShowPhoto());
                UserManager.setUserPhoto(data.getUserPhotoUrl(), data.getSocialNetworkAccountType());
            }
        } catch (Exception e) {
        }
    }
}
