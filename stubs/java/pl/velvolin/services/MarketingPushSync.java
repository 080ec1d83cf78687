package pl.velvolin.services;

import android.content.Context;

/**
 * Stand-in for the sync of marketing push messages with the push service, which can't be had
 * here: there is no push service to sync with, so there is nothing to do.
 */
public class MarketingPushSync {

    public void sync(Context context) {
    }
}
