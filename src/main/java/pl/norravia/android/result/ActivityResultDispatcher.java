package pl.norravia.android.result;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Hands a result that came back to an activity on to its fragments, and to theirs in turn.
 */
public final class ActivityResultDispatcher {

    private ActivityResultDispatcher() {
    }

    public static void dispatch(FragmentManager fragmentManager, int requestCode, int resultCode, Intent data) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
                dispatch(fragment.getChildFragmentManager(), requestCode, resultCode, data);
            }
        }
    }
}
