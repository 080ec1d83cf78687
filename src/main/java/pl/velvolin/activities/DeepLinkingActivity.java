package pl.velvolin.activities;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.norravia.actions.Actions;

import java.util.List;

/**
 * Where the app's links arrive (from pushes and from outside): it opens the screen of this app
 * that takes the link, with the extras the link came with, or the homepage when none does.
 */
public class DeepLinkingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(target(getIntent()));
        finish();
    }

    private Intent target(Intent link) {
        if (link.getData() != null) {
            Intent view = new Intent(Intent.ACTION_VIEW, link.getData()).setPackage(getPackageName());
            List<ResolveInfo> takers = getPackageManager().queryIntentActivities(view, 0);
            for (ResolveInfo taker : takers) {
                if (!getClass().getName().equals(taker.activityInfo.name)) {
                    view.setClassName(taker.activityInfo.packageName, taker.activityInfo.name);
                    if (link.getExtras() != null) {
                        view.putExtras(link.getExtras());
                    }
                    return view;
                }
            }
        }
        return Actions.homepageOpen(this);
    }
}
