/*
 * Performs the light startup sync on a background thread. It fetches the startup response and
 * spreads it over badge count, user id, data versions, image and app configuration. For a
 * logged-in user it then refreshes the profile and, for a Facebook login, the Facebook token,
 * before initializing AppStartupLoader. Marketing push sync runs in its own try block, so it still
 * happens when any earlier step fails. Errors are only logged at debug level.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookException;

import pl.norravia.android.services.ServiceStarter;
import pl.velvolin.adapters.badges.BadgeCounter;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.config.ConfigLoader;
import pl.velvolin.data.net.responses.LightStartupResponse;
import pl.velvolin.data.net.responses.openapi.UserProfileModel;
import pl.velvolin.data.openapi.UserProfile;
import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.logic.AppStartupLoader;
import pl.velvolin.logic.DeliveryChecks;
import pl.velvolin.logic.ImagesConfigManager;
import pl.velvolin.logic.connection.AdsConnection;

public class StartupService extends IntentService {

    public StartupService() {
        super(StartupService.class.getName());
    }

    public static void start(Context context) {
        ServiceStarter.start(context, StartupService.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            LightStartupResponse response = AdsConnection.getI2Api().startupLight();
            applyStartupResponse(response);
            if (UserManager.isLoggedIn()) {
                UserProfileModel model = AdsConnection.getOpenApi().getUserProfile();

                if (model.isDataValid()) {
                    applyUserProfile(model.getData());
                }

                // Token refresh applies only to users whose stored login status is "logged_fb";
                // calling equals on the literal means a null status gives false instead of
                // throwing.
                if ("logged_fb".equals(UserManager.getLoginStatus())) {
                    refreshFacebookToken();

                }

            }
            // Reached only when the startup response and, for logged-in users, the profile request
            // finished without throwing; a failure above skips initialization.
            AppStartupLoader.initialize(getBaseContext());
        } catch (Exception e) {
            Log.d(StartupService.class.getSimpleName(), "Fetching startup light error", e);
        }

        try {
            new MarketingPushSync().sync(this);
        } catch (Exception e) {
            Log.d(StartupService.class.getSimpleName(), "Problem with marketing push messages sync", e);
        }
    }

    /**
     * Asks the Facebook SDK to refresh the current token asynchronously, so the callback runs
     * later. Nothing happens when there is no current token or it has no token string.
     */
    private void refreshFacebookToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            final String oldToken = accessToken.getToken();
            if (oldToken != null) {
                AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
                    @Override
                    public void OnTokenRefreshed(AccessToken accessToken) {
                        String newToken = accessToken.getToken();
                        // Only a changed token is sent to the open API; errors while sending and
                        // refresh failures are ignored.
                        if (!oldToken.equals(newToken)) {
                            try {
                                AdsConnection.getOpenApi().sendFacebookToken(newToken);
                            } catch (Exception ignored) {

                            }
                        }
                    }

                    @Override
                    public void OnTokenRefreshFailed(FacebookException e) {

                    }
                });
            }
        }
    }


    /**
     * Copies each startup field into its global holder; a null response, version or config throws,
     * and onHandleIntent catches it.
     */
    protected void applyStartupResponse(LightStartupResponse response) {
        BadgeCounter.setCount(response.badge);
        UserManager.setNumericUserId(response.numericUserId);
        DeliveryChecks.setCategoryTreeVersion(response.version.categoryTree);
        DeliveryChecks.setParametersVersion(response.version.parameters);
        ImagesConfigManager.setImagesConfig(response.imagesConfig);
        // The advertisement config is set directly, before ConfigLoader loads the same response
        // config and applies it to the app config.
        TablicaApplication.getInstance().getAppConfig().getModulesConfig().getAdvertisementConfigHolder().setAdvertisementConfig(response.config.getAdvertisementConfig());
        ConfigLoader configLoader = new ConfigLoader(this);
        configLoader.load(response.config);
        configLoader.applyTo(TablicaApplication.getInstance().getAppConfig());
        // A startup message is broadcast under "startup_message_action" only when the response
        // carries one.
        if(response.message != null) {
            Intent startupMessageIntent = new Intent("startup_message_action");
            startupMessageIntent.putExtra("startup_message_data", response.message);
            sendBroadcast(startupMessageIntent);
        }
    }


    /**
     * Copies the name, the photo with its social account type, and the show-photo flag into
     * UserManager.
     */
    protected void applyUserProfile(UserProfile profile) {
        UserManager.setUserName(profile.getName());
        UserManager.setUserPhoto(profile.getUserPhotoUrl(), profile.getSocialNetworkAccountType());
        UserManager.setShowPhoto(profile.isShowPhoto());
    }
}
