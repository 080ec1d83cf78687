/*
 * Glide module built on the OkHttp integration that replaces Glide's memory cache with an
 * LruResourceCache sized by cacheSize.
 */
package pl.velvolin.util.glide;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp.OkHttpGlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

public class CustomGlideModule extends OkHttpGlideModule {
	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		builder.setMemoryCache(new LruResourceCache(cacheSize(context)));
	}

	// One seventh of the app's memory class, in bytes
	private int cacheSize(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
		int memoryClass = activityManager.getMemoryClass();
		// The large memory class applies only when the manifest requests a large heap and the API
		// level is 11 or newer. memoryClass is in megabytes, so 192 gives 201326592 / 7 = 28760941
		// bytes.
		if (largeHeap && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			memoryClass = activityManager.getLargeMemoryClass();
		}
		return 1024 * 1024 * memoryClass / 7;
	}
}
