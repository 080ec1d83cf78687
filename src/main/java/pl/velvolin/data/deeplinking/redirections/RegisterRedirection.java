/*
 * Opens the registration screen; the URL payload is not used by redirect, only by the base
 * constructor's user-data step.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;

public class RegisterRedirection extends DeepLinkingBase<DeepLinkingUrl> {

    public RegisterRedirection(DeepLinkingUrl data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openRegister(activity);
    }


}
