/*
 * Starts the reactivate-ad activity directly, without going through the navigator, and passes it
 * the linked ad id together with the alog value taken from the payload.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.activities.ReactivateAdActivity;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;

public class AdReactivateRedirection extends AdIdAutoLoginDeepLinkBase<DeepLinkingDataAdIdAlog> {
    public AdReactivateRedirection(DeepLinkingDataAdIdAlog data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        ReactivateAdActivity.start(activity, getData().getAdId(), getData().getAlog());
    }
}
