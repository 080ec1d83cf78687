package pl.norravia.permissions.callbacks;

import java.util.List;

/** The outcome of a permission request: granted, or denied (some for ever). */
public interface PermissionResultCallback {
    void onGranted(List<String> granted, List<String> foreverDenied);

    void onDenied(List<String> denied, List<String> foreverDenied);
}
