package pl.velvolin.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Makes the intents that open the site's pages.
 */
public class IntentFactory {

    /** Opens the page at the url, in whatever takes it. */
    public Intent createUrlIntent(Context context, String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
