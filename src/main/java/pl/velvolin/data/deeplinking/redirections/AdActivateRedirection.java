/*
 * Opens the my-ad action flow for the linked ad with the "myaccount:activate" action key; the ad
 * id comes from the ad-id-and-alog payload, and its alog value is not passed on.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;

public class AdActivateRedirection extends AdIdAutoLoginDeepLinkBase<DeepLinkingDataAdIdAlog> {
    public AdActivateRedirection(DeepLinkingDataAdIdAlog data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openMyAdAction(activity, getData().getAdId(), "myaccount:activate");
    }
}
