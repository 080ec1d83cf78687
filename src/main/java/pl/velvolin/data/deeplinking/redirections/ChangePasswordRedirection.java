/*
 * Starts the password-changed activity with the link's URL after UrlUtils.parseUrl has processed
 * it, so the activity receives the parsed result rather than the raw string.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.activities.PasswordChangedActivity;
import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.helpers.UrlUtils;

public class ChangePasswordRedirection extends DeepLinkingBase<DeepLinkingUrl> {

    public ChangePasswordRedirection(DeepLinkingUrl data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        PasswordChangedActivity.start(activity, UrlUtils.parseUrl(getData().getUrl()));
    }


}
