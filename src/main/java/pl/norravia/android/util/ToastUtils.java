package pl.norravia.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short messages for the user. They are shown on the main thread, so services may show them too.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Makes the message without showing it.
     */
    public static Toast toast(Context context, int textResId) {
        return Toast.makeText(context, textResId, Toast.LENGTH_SHORT);
    }

    public static void show(final Context context, final int textResId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                toast(context, textResId).show();
            }
        });
    }

    public static void showToast(final Context context, final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(final Context context, final int textResId) {
        showToast(context, context.getString(textResId));
    }
}
