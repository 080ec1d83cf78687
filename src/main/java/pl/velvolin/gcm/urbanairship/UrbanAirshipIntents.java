package pl.velvolin.gcm.urbanairship;

import android.content.Intent;

/**
 * Tells the pushes that the push service (Urban Airship) and its Plush layouts show apart from
 * the app's own pushes, by the extras that each puts in the push.
 */
public final class UrbanAirshipIntents {

    /** The extra with which the push service marks its pushes. */
    public static final String EXTRA_PUSH_ID = "com.urbanairship.push.PUSH_ID";
    /** The extra that names a Plush push's layout. */
    public static final String EXTRA_PLUSH_TYPE = "plush.plushType";

    private UrbanAirshipIntents() {
    }

    public static boolean isPlushPush(Intent intent) {
        return intent.hasExtra(EXTRA_PLUSH_TYPE);
    }

    public static boolean isHandledByAirship(Intent intent) {
        return intent.hasExtra(EXTRA_PUSH_ID);
    }
}
