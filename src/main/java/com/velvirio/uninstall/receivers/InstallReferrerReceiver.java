/*
 * Handles the install-referrer broadcast once per app version code. It parses the referrer query
 * string into traits, sends a "download_source" analytics event and stores the version in the
 * "Install" preferences. It then hands a targeted broadcast to the app's other referrer receivers.
 * A repeat broadcast for the same build does nothing because the stored version already matches.
 */
package com.velvirio.uninstall.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.velvirio.uninstall.segmentIO.AnalyticsClient;
import com.velvirio.uninstall.segmentIO.SegmentTraits;

import java.net.URLDecoder;
import java.util.List;

public class InstallReferrerReceiver extends BroadcastReceiver {

    /**
     * Overwritten on every onReceive; it holds the values from the latest broadcast only.
     */
    Context appContext;

    SegmentTraits referrerTraits;

    @Override
    public void onReceive(Context context, Intent intent) {

        appContext = context;

        referrerTraits = new SegmentTraits();

        SharedPreferences prefs = context.getSharedPreferences("Install", Context.MODE_PRIVATE);

        // Stays 0 if the package lookup fails, and that 0 is then stored as the version.
        int cur_ver = 0;
        try {
            cur_ver = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // do nothing
        }
        // With MIN_VALUE as the default, a first run differs from cur_ver unless cur_ver itself is
        // Integer.MIN_VALUE.
        int pre_ver = prefs.getInt("version", Integer.MIN_VALUE);

        if (pre_ver != cur_ver) {
            // Without extras no event is sent, but the version is still recorded and forwarding
            // still happens.
            if (intent.getExtras() != null) {
                // tracking

                try {

                    if (intent.hasExtra("referrer") && intent.getStringExtra("referrer") != null) {
                        // For example, "utm_source=store&utm_medium=x%20y" stores utm_source ->
                        // store and utm_medium -> "x y".
                        String[] pairs = intent.getStringExtra("referrer").split("&");
                        for (String pair : pairs) {
                            // A value is cut at its next '=': "a=b=c" stores a -> b. A pair with
                            // no '=' or an empty value stores an empty string.
                            String[] kv = pair.split("=", -1);
                            referrerTraits.putValue(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "" );
                        }
                    }

                    // Any exception while decoding or tracking is swallowed, so the version below
                    // is saved either way.
                    AnalyticsClient.getInstance(context).track("download_source", referrerTraits );

                } catch (Exception e) {
                }
            }
            // update pkg version
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("version", cur_ver);
            // commit writes synchronously, before forwarding begins.
            editor.commit();
            forwardInstallReferrer(context, intent);
        }
    }

    private void forwardInstallReferrer(Context context, Intent intent) {
        // A broadcast that names no receiver reaches the app's other receivers of the referrer by
        // itself; only one that the store sent to this receiver alone is handed on to them.
        if (intent.getComponent() == null) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        Intent i = new Intent("com.android.vending.INSTALL_REFERRER");
        // Finds referrer receivers in every package; the checks below keep only this package's
        // receivers.
        List<ResolveInfo> infos = pm.queryBroadcastReceivers(i, 0);
        for (ResolveInfo resInfo : infos) {
            String action = intent.getAction();
            // The incoming intent's action must be the referrer action; any other action forwards
            // nothing.
            if ((resInfo.activityInfo.packageName.equals(context.getPackageName()))
                    && ("com.android.vending.INSTALL_REFERRER".equals(action))) {
                // Skips this class so it does not call itself again.
                if (!this.getClass().getName().equals(resInfo.activityInfo.name)) {
                    Log.v("InstallReferrerReceiver", resInfo.activityInfo.name);
                    try {
                        // Each target is created through its no-argument constructor and called
                        // directly in this process. A failure is logged, and the loop moves on to
                        // the next receiver.
                        BroadcastReceiver br = (BroadcastReceiver) Class.forName(resInfo.activityInfo.name).newInstance();
                        br.onReceive(context, intent);
                    } catch (Exception e) {
                        Log.v("InstallReferrerReceiver", resInfo.activityInfo.name + "  " + e.getMessage());
                    }
                }
            }
        }
    }
}
