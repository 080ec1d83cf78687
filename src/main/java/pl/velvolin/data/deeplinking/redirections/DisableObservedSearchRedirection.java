/*
 * Starts the activity that turns off notifications for an observed search, giving it the link URL
 * after UrlUtils.parseUrl has processed it.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.helpers.UrlUtils;
import pl.velvolin.notifications.disable.DisableNotificationFromSearchActivity;

public class DisableObservedSearchRedirection extends DeepLinkingBase<DeepLinkingUrl> {
    public DisableObservedSearchRedirection(DeepLinkingUrl data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        DisableNotificationFromSearchActivity.start(activity, UrlUtils.parseUrl(getData().getUrl()));
    }
}
