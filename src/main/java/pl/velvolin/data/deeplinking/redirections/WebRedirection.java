/*
 * Opens a plain URL as a web page through the navigator; unlike the payload-based redirections, it
 * stores only the string and touches no user state.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;

public class WebRedirection implements DeepLinkingRedirection {

    protected String url;

    public WebRedirection(String url) {
        this.url = url;
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openWebPage(activity, url, null);
    }
}
