/*
 * Starts the ad-confirmation activity for the linked ad, first bringing the stored
 * force-post-ad-login setting in line with the link when the link carries that flag.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;
import android.support.annotation.NonNull;

import pl.velvolin.activities.ConfirmAdActivity;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;

public class AdConfirmRedirection extends AdIdAutoLoginDeepLinkBase<DeepLinkingDataAdIdAlog> {

    public AdConfirmRedirection(DeepLinkingDataAdIdAlog data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        // A null flag means the link gave no value, so the stored setting is left as it is.
        if (getData().getForceLoginPosting() != null) {
            updateForcePostAdLogin(getData().getForceLoginPosting());
        }
        ConfirmAdActivity.start(activity, getData().getAdId(), getData().getAlog());
    }

    private void updateForcePostAdLogin(@NonNull Boolean forceLogin) {
        // Writes only when the values differ: stored true and link false gives one set call, while
        // stored true and link true gives none.
        if (TablicaApplication.getInstance().getConfig().getSettings().isForcePostAdLogin() != forceLogin.booleanValue()) {
            TablicaApplication.getInstance().getConfig().getSettings().setForcePostAdLogin(forceLogin.booleanValue());
        }
    }
}
