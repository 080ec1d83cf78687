package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the ads conversion-tracking SDK's remarketing, which isn't served: there is no ads
 * service, so the reported values are only logged.
 */
public final class AdWordsRemarketingReporter {

    private AdWordsRemarketingReporter() {
    }

    public static void reportWithConversionId(Context context, String conversionId, Map values) {
        Log.i("AdWordsRemarketing", conversionId + ": " + values);
    }
}
