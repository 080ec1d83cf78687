/*
 * Declares a drawer screen that shows a new DeliveryFragment under the deliveries title, reports
 * navigation id 15 and returns true from shouldFinishOnNavigate.
 */
package pl.velvolin.app.delivery.activity;

import android.support.v4.app.Fragment;

import pl.norravia.base.activity.BaseDrawerActivity;
import pl.velvolin.AppResources;
import pl.velvolin.fragments.delivery.DeliveryFragment;

public class DeliveryActivity extends BaseDrawerActivity {
    @Override
    protected int getTitleResId() {
        return AppResources.string.deliveries;
    }

    @Override
    protected Fragment createContentFragment() {
        return DeliveryFragment.newInstance();
    }

    @Override
    protected int getNavigationId() {
        return 15;
    }

    @Override
    protected boolean shouldFinishOnNavigate() {
        return true;
    }
}
