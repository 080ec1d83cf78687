/*
 * Turns raw values from decoded maps into display strings. Null stays null and integers print as
 * they are. Whole doubles drop their fraction, and other doubles get two decimals in the
 * application's locale. Numeric strings are parsed and formatted like doubles, and anything else
 * uses toString.
 */
package pl.velvolin.data.openapi;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import pl.velvolin.application.TablicaApplication;

abstract class ValueParamUtils {

    private ValueParamUtils(){
        //disallow instances
    }

    @NonNull
    private static String formatIntegerValue(@NonNull Integer value) {
        return value.toString();
    }

    @NonNull
    private static String formatDoubleValue(@NonNull Double value) {
        // Example: 1500.0 becomes "1500", while 12.5 becomes "12.50" or "12,50" depending on the
        // locale's decimal separator.
        return value == value.longValue() ? Long.toString(value.longValue()) :
                String.format(TablicaApplication.getComponent().getLocaleProvider().getLocale(), "%.2f", value);
    }

    /**
     * Strings that do not parse as a number, such as "abc", are returned unchanged.
     */
    @NonNull
    private static String formatStringValue(@NonNull String value) {
        try {
            double doubleValue = Double.parseDouble(value);
            value = formatDoubleValue(doubleValue);
        } catch (NumberFormatException ignored) {}
        return value;
    }

    @SuppressWarnings("SameReturnValue")
    @Nullable
    static String formatValue(@Nullable Object value) {
        return value == null ? null : value instanceof Integer ? formatIntegerValue((Integer) value) :
                value instanceof Double ? formatDoubleValue((Double) value) : value instanceof String ?
                        formatStringValue((String) value) : value.toString();
    }
}
