/*
 * Opens the report-ad screen either for an Ad already at hand or for a URL that still has to be
 * loaded. The two start methods each put one extra. createFragment turns that extra into
 * AbuseFragment, or into GetAdLoadableFragment with the ABUSE caller id.
 */
package pl.velvolin.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import org.apache.commons.lang3.StringUtils;

import pl.velvolin.data.openapi.Ad;
import pl.velvolin.fragments.AbuseFragment;
import pl.velvolin.fragments.myaccount.GetAdLoadableFragment;

public class AbuseActivity extends BaseBackActivity {

    private Ad ad;
    private String url;

    public static void startWithAd(@NonNull Activity activity, @NonNull Ad ad) {
        Intent intent = new Intent(activity, AbuseActivity.class);
        intent.putExtra("adID", ad);
        activity.startActivity(intent);
    }


    public static void startWithUrl(@NonNull Activity activity,@NonNull String url) {
        Intent intent = new Intent(activity, AbuseActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected int getTitleResId() {
        return pl.velvolin.R.string.report_this_ad;
    }

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        // If both extras were present, only adID would be read.
        if (intent.hasExtra("adID")) {
            ad = getIntent().getParcelableExtra("adID");
        } else if (intent.hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
        if (ad != null) {
            return AbuseFragment.newInstance(ad);
        } else if(StringUtils.isNotBlank(url)){
            return GetAdLoadableFragment.newInstance(url, GetAdLoadableFragment.CallerId.ABUSE);
        }else{
            return new Fragment();
        }

    }
}
