package pl.norravia.android.listeners;

import android.support.v4.app.Fragment;

/**
 * Finds who listens to a fragment: the first of its parent fragments, then its activity, that
 * implements the listener's type.
 */
public final class ListenerUtils {

    private ListenerUtils() {
    }

    /** The fragment's listener of the type; null where neither a parent nor the activity is one. */
    public static <T> T getListener(Fragment fragment, Class<T> type) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (type.isInstance(parent)) {
                return type.cast(parent);
            }
        }
        return type.isInstance(fragment.getActivity()) ? type.cast(fragment.getActivity()) : null;
    }
}
