/*
 * Starts the email-changed activity with the link's URL after UrlUtils.parseUrl has processed it,
 * so the activity receives the parsed result rather than the raw string.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.activities.EmailChangedActivity;
import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.helpers.UrlUtils;

public class ChangeEmailRedirection extends DeepLinkingBase<DeepLinkingUrl> {

    public ChangeEmailRedirection(DeepLinkingUrl data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        EmailChangedActivity.start(activity, UrlUtils.parseUrl(getData().getUrl()));
    }


}
