/*
 * Fans one broadcast out to several receivers. It reads its own manifest meta-data, and for each
 * key starting with "MULTI_FORWARD_REFERER" it creates the class named by the value through its
 * no-argument constructor. It then calls that receiver's onReceive with the same context and
 * intent.
 */
package pl.velvolin.receivers;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MultiInstallRefererReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		ComponentName component = new ComponentName(context, getClass().getName());
		try {
			ActivityInfo receiver = context.getPackageManager().getReceiverInfo(component, PackageManager.GET_META_DATA);
			Bundle metaData = receiver.metaData;
			for (String key : metaData.keySet()) {
				if (key.startsWith("MULTI_FORWARD_REFERER")) {
					BroadcastReceiver receiverToForwardTo = (BroadcastReceiver)Class.forName(metaData.getString(key)).newInstance();
					receiverToForwardTo.onReceive(context, intent);
				}
			}
		} catch (Exception e) {
			// Any failure, including a missing class or absent meta-data, stops the remaining
			// forwards and is only printed.
			e.printStackTrace();
		}
	}
}
