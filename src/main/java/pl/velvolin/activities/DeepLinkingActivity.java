package pl.velvolin.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.RedirectionMapping;
import pl.velvolin.data.deeplinking.redirections.DeepLinkingRedirection;
import pl.velvolin.data.deeplinking.redirections.MainRedirection;

/**
 * Opens a link of the site (from the browser, another app or a push notification) on the screen
 * that it leads to, by the {@link RedirectionMapping}, and closes. A link that leads nowhere, or
 * whose data the app can't read, opens the homepage.
 */
public class DeepLinkingActivity extends Activity {

    /** Set where a push notification gave the link. */
    public static final String EXTRA_SOURCE_PUSH_NOTIFICATION = "source_push_notification";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        boolean fromPush = getIntent().getBooleanExtra(EXTRA_SOURCE_PUSH_NOTIFICATION, false);
        try {
            DeepLinkingRedirection redirection = link == null ? null : new RedirectionMapping().getRedirection(link, fromPush);
            if (redirection != null) {
                redirection.redirect(this);
                finish();
                return;
            }
        } catch (DeepLinkingDeserializeException | RuntimeException unreadable) {
            // A link that lacks what its type needs (an ad's id, a number) leads home too.
            TablicaApplication.getErrorLogger().logException(unreadable);
        }
        new MainRedirection().redirect(this);
        finish();
    }
}
