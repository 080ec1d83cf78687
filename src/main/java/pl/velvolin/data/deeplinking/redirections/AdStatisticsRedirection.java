/*
 * Opens the statistics screen for the linked ad through the navigator; only the ad id is passed
 * along, so the payload's alog value is not used by this redirect.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;

public class AdStatisticsRedirection extends AdIdAutoLoginDeepLinkBase<DeepLinkingDataAdIdAlog> {
    public AdStatisticsRedirection(DeepLinkingDataAdIdAlog data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openAdStatistics(activity, getData().getAdId());
    }
}
