/*
 * Opens the my-ad action flow with the "ad:extend" action key for the linked ad; it uses the same
 * navigator call as the activation link and differs from it only in that key.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;

public class AdRefreshRedirection extends AdIdAutoLoginDeepLinkBase<DeepLinkingDataAdIdAlog> {
    public AdRefreshRedirection(DeepLinkingDataAdIdAlog data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openMyAdAction(activity, getData().getAdId(), "ad:extend");
    }
}
