/*
 * Sends a deep link to the ad-abuse screen; the navigator gets the URL data from the payload that
 * the base constructor stored and used for its user-data step.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataUrl;

public class AdAbuseRedirection extends DeepLinkingBase<DeepLinkingDataUrl> {
    public AdAbuseRedirection(DeepLinkingDataUrl data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openAdAbuse(activity, getData().getUrlData());
    }
}
