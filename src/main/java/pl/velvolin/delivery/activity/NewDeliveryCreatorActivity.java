/*
 * Hosts the delivery creator screen, whose fragment comes from DeliveryFragmentFactory. Callers
 * open it either from a fragment that expects a result or from any Context without one.
 */
package pl.velvolin.delivery.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import pl.velvolin.AppResources;
import pl.velvolin.activities.BaseBackActivity;
import pl.velvolin.delivery.DeliveryFragmentFactory;

public class NewDeliveryCreatorActivity extends BaseBackActivity {

    /**
     * The result is delivered to the given fragment under requestCode.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), NewDeliveryCreatorActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * No request code is used here, so nothing comes back to the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NewDeliveryCreatorActivity.class);
        context.startActivity(intent);
    }

    @Override
    @StringRes
    protected int hasFacebookAppId() {
        return AppResources.string.deliveries;
    }

    @Override
    protected Fragment createFragment() {
        return DeliveryFragmentFactory.newCreatorFragment();
    }
}
