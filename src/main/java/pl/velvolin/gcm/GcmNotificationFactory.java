package pl.velvolin.gcm;

import android.content.Context;

import com.urbanairship.push.notifications.NotificationFactory;

/**
 * The notifications of the app's own pushes that reach it through the push service.
 */
public class GcmNotificationFactory extends NotificationFactory {

    public GcmNotificationFactory(Context context) {
        super(context);
    }
}
