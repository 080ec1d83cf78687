/*
 * Opens the payload's URL in the in-app web view, titled with the ad_details_highlight string
 * resolved from the activity, and passes a false flag whose meaning lies with the navigator.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.AppResources;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingUrlAlog;

public class MultipayRedirection extends DeepLinkingBase<DeepLinkingUrlAlog> {
    public MultipayRedirection(DeepLinkingUrlAlog data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openWebView(activity, getData().getUrl(), activity.getString(AppResources.string.ad_details_highlight),
                false);
    }
}
