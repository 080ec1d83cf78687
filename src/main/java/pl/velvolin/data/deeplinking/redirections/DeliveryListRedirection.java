/*
 * Routes a delivery deep link to the delivery list when DeliveryChecks reports the feature as
 * enabled, and to the delivery info screen otherwise; the URL payload itself is not read here.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.logic.DeliveryChecks;

public class DeliveryListRedirection extends DeepLinkingBase<DeepLinkingUrl> {

    public DeliveryListRedirection(DeepLinkingUrl data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        if (DeliveryChecks.isEnabled()) {
            TablicaApplication.getInstance().getNavigator().openDeliveryList(activity);
        } else {
            TablicaApplication.getInstance().getNavigator().openDeliveryInfo(activity);
        }
    }


}
