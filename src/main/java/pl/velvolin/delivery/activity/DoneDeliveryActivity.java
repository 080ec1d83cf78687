/*
 * Hosts the summary screen for a delivery that was just posted. start packs the summary model and
 * the post result into the intent, and createFragment unpacks them under the same keys to build
 * DeliverySummaryFragment.
 */
package pl.velvolin.delivery.activity;

import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import pl.velvolin.AppResources;
import pl.velvolin.activities.BaseBackActivity;
import pl.velvolin.data.delivery.adding.DeliveryPostResult;
import pl.velvolin.delivery.fragment.DeliverySummaryFragment;
import pl.velvolin.delivery.model.DeliverySummaryModel;

public class DoneDeliveryActivity extends BaseBackActivity {

    /**
     * Starting through the fragment means the result comes back to that fragment under
     * requestCode.
     */
    public static void start(Fragment fragment, DeliverySummaryModel model, DeliveryPostResult result, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), DoneDeliveryActivity.class);
        intent.putExtra("summary_model", model);
        intent.putExtra("post_result", result);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    @StringRes
    protected int hasFacebookAppId() {
        return AppResources.string.delivery_status;
    }

    /**
     * The casts rely on start having stored these exact types under these two keys.
     */
    @Override
    protected Fragment createFragment() {
        return DeliverySummaryFragment.newInstance(
                (DeliverySummaryModel) getIntent().getParcelableExtra("summary_model"),
                (DeliveryPostResult) getIntent().getParcelableExtra("post_result"));
    }

}
