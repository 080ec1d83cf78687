package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norravia.actions.Actions;

import pl.velvolin.data.deeplinking.data.DeepLinkingDataUrl;

/**
 * Opens the ad page of the link's ad, telling it whether a push notification led there and the
 * reason that the link gives ("ad_reason"), if any.
 */
public class AdRedirection extends DeepLinkingBase<DeepLinkingDataUrl> implements com.norravia.common.deeplink.DeepLinkingRedirection {

    public static final String EXTRA_AD_REASON = "ad_reason";

    private final boolean isFromPushNotification;
    private String adReason;

    public AdRedirection(DeepLinkingDataUrl data, boolean isFromPushNotification) {
        super(data);
        this.isFromPushNotification = isFromPushNotification;
    }

    /** The ad of a link read in the newer form. */
    public AdRedirection(com.norravia.common.deeplink.model.DeepLinkingData data, boolean isFromPushNotification, String adReason) {
        this(new ObjectMapper().convertValue(data, DeepLinkingDataUrl.class), isFromPushNotification);
        this.adReason = adReason;
    }

    @Override
    public void redirect(Activity activity) {
        activity.startActivity(Actions.singleAdActivity(activity, getData().getAdId(), false, false, null, isFromPushNotification)
                .putExtra(EXTRA_AD_REASON, adReason));
    }
}
