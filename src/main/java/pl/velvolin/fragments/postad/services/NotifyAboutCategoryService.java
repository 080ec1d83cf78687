/*
 * Runs on the IntentService worker thread. When the intent carries a CATEGORY_ID string extra, it
 * passes that id to the shared AdsConnection's notifyAboutCategory. Intents without that extra are
 * ignored.
 */
package pl.velvolin.fragments.postad.services;

import android.app.IntentService;
import android.content.Intent;

import pl.velvolin.logic.connection.AdsConnection;

/**
 * Service that notifies api about the category selected
 * in post-ad process
 */

public class NotifyAboutCategoryService extends IntentService {

    public NotifyAboutCategoryService() {
        super("NotifyAboutCategoryService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent.hasExtra("CATEGORY_ID")) {
            AdsConnection.getInstance().notifyAboutCategory(intent.getStringExtra("CATEGORY_ID"));
        }
    }
}
