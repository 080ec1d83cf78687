/*
 * Opens the account screen through the application's navigator; the autologin data goes to
 * AutologinDeepLinkBase, and redirect itself never reads it.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingAutologinData;

/**
 * Opens the user's account.
 */
public class MyAccountRedirection extends AutologinDeepLinkBase<DeepLinkingAutologinData> {

    public MyAccountRedirection(DeepLinkingAutologinData data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openMyAccount(activity);
    }
}
