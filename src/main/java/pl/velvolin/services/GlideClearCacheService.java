/*
 * Clears Glide's disk cache: start launches the service, and onHandleIntent runs the clear on the
 * IntentService worker thread, since Glide requires disk-cache clearing off the main thread.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

public class GlideClearCacheService extends IntentService {
    public GlideClearCacheService() {
        super("GlideClearCacheService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Glide.get(this.getApplicationContext()).clearDiskCache();
    }

    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, GlideClearCacheService.class);
        context.startService(intent);
    }
}
