package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ads conversion-tracking SDK, which isn't served: there is no ads service, so a
 * reported conversion is only logged.
 */
public final class AdWordsConversionReporter {

    private AdWordsConversionReporter() {
    }

    public static void reportWithConversionId(Context context, String conversionId, String label, String value, boolean isRepeatable) {
        Log.i("AdWordsConversion", conversionId + "/" + label + ": " + value + (isRepeatable ? " (repeatable)" : ""));
    }
}
