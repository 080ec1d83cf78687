/*
 * Opens the ad list of the user whose id the payload carries; that id is read through getUserId, a
 * different getter from the logged-user id the base constructor stores.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataUserAd;

public class UserAdsListingRedirection extends DeepLinkingBase<DeepLinkingDataUserAd> {
    public UserAdsListingRedirection(DeepLinkingDataUserAd data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openUserAds(activity, getData().getUserId());
    }
}
