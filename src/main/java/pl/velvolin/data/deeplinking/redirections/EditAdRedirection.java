/*
 * Builds the edit-ad web URL from the configured endpoint host and opens it through the navigator.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;
import android.net.Uri;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;
import pl.velvolin.helpers.UrlUtils;

public class EditAdRedirection extends AdIdAutoLoginDeepLinkBase<DeepLinkingDataAdIdAlog> {
    public EditAdRedirection(DeepLinkingDataAdIdAlog data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        DeepLinkingDataAdIdAlog data = getData();
        Uri.Builder uriBuilder = Uri.parse(TablicaApplication.getAppConfig().getEndpoints().getHost()).buildUpon();
        // appendEncodedPath adds "adding/" exactly as given, while appendQueryParameter encodes
        // each value; for example, ad id 123 and alog xyz give host/adding/?id=123&alog=xyz.
        uriBuilder.appendEncodedPath("adding/");
        uriBuilder.appendQueryParameter("id", data.getAdId());
        uriBuilder.appendQueryParameter("alog", data.getAlog());

        // Common parameters are appended last, after id and alog.
        uriBuilder = UrlUtils.appendCommonParameters(uriBuilder);

        TablicaApplication.getInstance().getNavigator().openEditAd(activity, uriBuilder.build().toString());
    }
}
