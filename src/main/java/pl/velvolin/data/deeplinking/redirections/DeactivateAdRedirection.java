/*
 * Opens the same remove-ad screen as AdRemoveRedirection, using the same arguments: the ad id,
 * title and alog from the DeepLinkingAdIdTitle payload.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingAdIdTitle;

public class DeactivateAdRedirection extends AdIdAutoLoginDeepLinkBase<DeepLinkingAdIdTitle> {
    public DeactivateAdRedirection(DeepLinkingAdIdTitle data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openRemoveAd(activity, getData().getAdId(), getData().getTitle(), getData().getAlog());
    }
}
