package pl.velvolin.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import pl.velvolin.helpers.EventTracker;

/**
 * Passes the tap on a push that points outside the app on to the page it points at, and tracks
 * that the push (by its id) was opened.
 */
public class UrlNotificationPassActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_NOTIFICATION_ID = "notification_id";

    public static Intent createIntent(Context context, String url, String notificationId) {
        return new Intent(context, UrlNotificationPassActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.track(this, "push_notification_open", getIntent().getStringExtra(EXTRA_NOTIFICATION_ID));
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra(EXTRA_URL))));
        finish();
    }
}
