/*
 * Starts the new-delivery creator activity directly; the URL payload is kept only so that the base
 * constructor can apply its user id and email.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.delivery.activity.NewDeliveryCreatorActivity;

public class NewDeliveryCreatorRedirection extends DeepLinkingBase<DeepLinkingUrl> {

    public NewDeliveryCreatorRedirection(DeepLinkingUrl data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        NewDeliveryCreatorActivity.start(activity);
    }
}
