/*
 * Runs one permission request from construction to outcome. The constructor checks which
 * permissions are missing and asks the system for those; if none are missing, it posts the granted
 * path to the window's view queue. The activity must forward the system's result to handleResult,
 * which sorts it into granted, denied and forever-denied lists, then either reports the outcome or
 * asks once more. Setters called right after construction still take effect, because each outcome
 * is reported only after the constructor has returned.
 */
package pl.norravia.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import pl.norravia.permissions.callbacks.PermissionGrantedCallback;
import pl.norravia.permissions.callbacks.PermissionResultCallback;

/**
 * Asks the user for permissions, unless all are granted already, and reports the outcome: the
 * granted callback where all are granted, the result callback in any case. Where some are denied
 * and retrying is on, it asks once more for those the user may still grant.
 */
public class PermissionRequest {

    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;
    private final PermissionGrantedCallback grantedCallback;
    private PermissionResultCallback resultCallback;
    /**
     * Cleared after the first retry, so the user is asked again at most once.
     */
    private boolean retryOnDenied = true;

    public PermissionRequest(Activity activity, String[] permissions, int requestCode, PermissionGrantedCallback grantedCallback) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.grantedCallback = grantedCallback;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Posting instead of calling at once lets the caller set a result callback before it
            // fires.
            activity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    granted(toList(PermissionRequest.this.permissions), new ArrayList<String>());
                }
            });
        } else {
            // Only the missing permissions are requested, so the granted list built in
            // handleResult holds just those.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public void setResultCallback(PermissionResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setRetryOnDenied(boolean retryOnDenied) {
        this.retryOnDenied = retryOnDenied;
    }

    /** The system's answer to the request; answers to other requests are left alone. */
    public void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> foreverDenied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // A denial with no rationale to show is counted as permanent.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    foreverDenied.add(permissions[i]);
                }
            }
        }
        if (denied.isEmpty()) {
            granted(granted, foreverDenied);
        } else if (retryOnDenied && foreverDenied.size() < denied.size()) {
            denied.removeAll(foreverDenied);
            retryOnDenied = false;
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
        } else if (resultCallback != null) {
            resultCallback.onDenied(denied, foreverDenied);
        }
    }

    private void granted(List<String> granted, List<String> foreverDenied) {
        // grantedCallback must not be null, as it is called unchecked; resultCallback is optional.
        grantedCallback.onGranted(granted);
        if (resultCallback != null) {
            resultCallback.onGranted(granted, foreverDenied);
        }
    }

    private static List<String> toList(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            list.add(permission);
        }
        return list;
    }
}
