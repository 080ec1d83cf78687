/*
 * Opens the observed-searches screen through the navigator; this redirection carries no payload
 * and no state.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;

public class MyObservedSearchesRedirection implements DeepLinkingRedirection {
    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openObservedSearches(activity);
    }

}
