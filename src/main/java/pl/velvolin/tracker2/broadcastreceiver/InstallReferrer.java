/*
 * Receives the install referrer broadcast, URL-decodes its "referrer" extra as UTF-8 and reports
 * the decoded string to EventTracker as "adjust_install_referrer", but only when it is non-empty
 * and carries a non-empty utm_source parameter.
 */
package pl.velvolin.tracker2.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import pl.velvolin.helpers.EventTracker;

public class InstallReferrer extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) {
            try {
                // A malformed escape such as a trailing "%" throws IllegalArgumentException, which
                // the catch swallows, so nothing is tracked.
                referrer = URLDecoder.decode(referrer, "UTF-8");
                if (!TextUtils.isEmpty(referrer)
                        && !TextUtils.isEmpty(extractParam(referrer, "utm_source"))) {
                    EventTracker.track(context, "adjust_install_referrer", referrer);
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            }
        }
    }

    private String extractParam(String referrer, String paramName) {
        String[] params = referrer.split("&");
        String paramValue = null;
        for (int i = 0; i < params.length; i++) {
            // Decoding happens before splitting, so an encoded "&" inside a value becomes a
            // separator; "utm_source=g&x=1" yields "g".
            if (params[i].startsWith(paramName + "=")) {
                paramValue = params[i].substring(paramName.length() + 1);
                break;
            }
        }
        return paramValue;
    }

}
