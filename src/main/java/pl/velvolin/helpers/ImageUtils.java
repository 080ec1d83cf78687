package pl.velvolin.helpers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.velvolin.application.TablicaApplication;

/**
 * Fetches and sizes the pictures that notifications show.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The picture at the url, or null when it can't be had. Call it off the main thread. */
    public static Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream stream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(stream);
            }
        } catch (Exception e) {
            Log.w("ImageUtils", "No picture at " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The picture scaled to the size of a notification's large icon. */
    public static Bitmap toLargeIcon(Bitmap bitmap) {
        Resources resources = TablicaApplication.getInstance().getResources();
        int width = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        int height = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
