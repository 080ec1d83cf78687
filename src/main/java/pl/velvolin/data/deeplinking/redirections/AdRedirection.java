package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataUrl;

/**
 * Opens the ad page of the link's ad, telling it whether a push notification led there.
 */
public class AdRedirection extends DeepLinkingBase<DeepLinkingDataUrl> {

    private final boolean isFromPushNotification;

    public AdRedirection(DeepLinkingDataUrl data, boolean isFromPushNotification) {
        super(data);
        this.isFromPushNotification = isFromPushNotification;
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openAdDetails(activity, getData().getAdId(), false, isFromPushNotification);
    }
}
