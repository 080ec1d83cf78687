package pl.norravia.permissions.callbacks;

import java.util.List;

/** Called with the permissions that the user granted. */
public interface PermissionGrantedCallback {
    void onGranted(List<String> granted);
}
