/*
 * Sends a deep link to the ad-contact screen; the navigator receives the URL data held in the
 * payload that the base constructor stored and used for its user-data step.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataUrl;

public class AdContactRedirection extends DeepLinkingBase<DeepLinkingDataUrl> {
    public AdContactRedirection(DeepLinkingDataUrl data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openAdContact(activity, getData().getUrlData());
    }
}
