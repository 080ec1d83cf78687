/*
 * Maps each conversion track type to a ConversionConfig and sends AdWords conversion or
 * remarketing reports only for types whose configuration is present and enabled. create() returns
 * an instance with an empty map, which callers fill through the public conversions field before
 * reporting.
 */
package pl.velvolin.config;

import android.content.Context;

import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.ads.conversiontracking.AdWordsRemarketingReporter;

import java.util.HashMap;
import java.util.Map;

public class GAConfig {

    /**
     * Types of tracks
     */
    public enum ConversionTrackTypes {
        EveryEvent,
        NewAd,
        EveryPageView,
        AppStart,
        PhoneSMS,
        MessageSentContactForm,
        DeepLink


    }

    public Map<ConversionTrackTypes, ConversionConfig> conversions;

    private GAConfig() {
        conversions = new HashMap<>();
    }

    public static GAConfig create() {
        return new GAConfig();
    }

    /**
     * A type with no map entry counts as disabled, so reporting for it does nothing instead of
     * dereferencing null.
     */
    public boolean isEnabled(ConversionTrackTypes type) {
        ConversionConfig cc = getConversion(type);
        return cc != null && cc.isEnabled();
    }

    public ConversionConfig getConversion(ConversionTrackTypes type) {
        return conversions.get(type);
    }

    public void reportConversion(Context context, ConversionTrackTypes type, String value,
                                 boolean isRepeatable) {
        if (isEnabled(type)) {
            ConversionConfig conversion = getConversion(type);
            // Uses the conversion id and label of the configured entry, and passes value and
            // isRepeatable straight to the reporter.
            AdWordsConversionReporter.reportWithConversionId(context, conversion.getConversionId(), conversion.getLabel(),
                value, isRepeatable);
        }
    }

    public void reportRemarketing(Context context, ConversionTrackTypes type,
                                  Map values) {
        if (isEnabled(type)) {
            ConversionConfig conversion = getConversion(type);
            AdWordsRemarketingReporter.reportWithConversionId(context, conversion.getConversionId(), values);
        }
    }

}
