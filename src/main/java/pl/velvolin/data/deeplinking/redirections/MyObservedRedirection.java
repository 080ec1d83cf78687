/*
 * Opens the observed-ads screen through the navigator; this redirection carries no payload at all.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;

public class MyObservedRedirection implements DeepLinkingRedirection {
    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openObservedAds(activity);
    }
}
