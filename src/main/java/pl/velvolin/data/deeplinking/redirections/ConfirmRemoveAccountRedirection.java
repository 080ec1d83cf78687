/*
 * Starts the account-deletion confirmation activity with the link's URL run through
 * UrlUtils.parseUrl, so the activity gets the parsed result instead of the raw URL string.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.activities.ConfirmAccountDeleteActivity;
import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.helpers.UrlUtils;

public class ConfirmRemoveAccountRedirection extends DeepLinkingBase<DeepLinkingUrl> {

    public ConfirmRemoveAccountRedirection(DeepLinkingUrl data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        ConfirmAccountDeleteActivity.start(activity, UrlUtils.parseUrl(getData().getUrl()));
    }
}
