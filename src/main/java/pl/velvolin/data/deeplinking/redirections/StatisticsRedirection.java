/*
 * Opens an ad's details on top of the main screen, or shows the ad-removed toast when the
 * redirection was built without a payload.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;
import android.content.Context;

import pl.norravia.android.util.ToastUtils;
import pl.velvolin.AppResources;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataUrl;

public class StatisticsRedirection extends DeepLinkingBase<DeepLinkingDataUrl> {

    public static final String DEEP_LINKING_AD_URL = "adUrl";
    /**
     * Passed through to the ad details call as its final argument.
     */
    private boolean isFromPushNotification = false;

    public StatisticsRedirection(DeepLinkingDataUrl data, boolean isFromPushNotification) {
        super(data);
        this.isFromPushNotification = isFromPushNotification;
    }

    @Override
    public void redirect(Activity activity) {
        // Null data is possible because the base constructor tolerates it, skipping user setup;
        // this branch shows the deeplinking_ad_removed message instead of navigating.
        if (getData() != null) {
            // Main is opened first and ad details second, so the details screen is launched after
            // the main screen.
            TablicaApplication.getInstance().getNavigator().openMain((Context) activity);
            TablicaApplication.getInstance().getNavigator().openAdDetails(activity, getData().getAdId(), false, isFromPushNotification);
        } else {
            ToastUtils.show(activity, AppResources.string.deeplinking_ad_removed);
        }
    }
}
