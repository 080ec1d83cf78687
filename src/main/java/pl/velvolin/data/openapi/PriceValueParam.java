/*
 * Holds one price parameter built from a decoded key/value map. Amounts are turned into display
 * strings by ValueParamUtils, and the type string becomes a PriceType. Labels are built on demand:
 * free, exchange and budget types become a localized word, and every other type becomes the amount
 * followed by the currency's display name from the application's currency map, or the raw code
 * when the map has no entry. Listing labels and getFormattedPrice can switch to the converted
 * amount and currency.
 */
package pl.velvolin.data.openapi;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.StringDef;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;
import java.util.Map;

import pl.velvolin.AppResources;
import pl.velvolin.application.TablicaApplication;

public class PriceValueParam implements ValueParam {

    /**
     * Keys read from the incoming map; the four amount keys also serve as the selector strings
     * accepted by getFormattedPrice.
     */
    public static final String VALUE_CONVERTED_CURRENCY = "converted_currency";
    public static final String VALUE_ARRANGED = "arranged";
    public static final String VALUE_CONVERTED_VALUE = "converted_value";
    public static final String VALUE_VALUE = "value";
    public static final String VALUE_CURRENCY = "currency";
    public static final String VALUE_TYPE = "type";
    public static final String VALUE_PREVIOUS_VALUE = "previous_value";
    public static final String VALUE_CONVERTED_PREVIOUS_VALUE = "converted_previous_value";

    private String convertedCurrency;
    private boolean arranged;

    private String convertedValue;

    private String value;

    private String currency;

    /**
     * Built from a map this is never null, because PriceType.parse falls back to PRICE; the parcel
     * code still encodes null as -1.
     */
    private PriceType type;

    private String previousValue;

    private String convertedPreviousValue;

    public String getConvertedCurrency() {
        return convertedCurrency;
    }

    public boolean isArranged() {
        return arranged;
    }

    public String getConvertedValue() {
        return convertedValue;
    }

    @Override
    public String getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }

    public PriceType getType() {
        return type;
    }

    public String getPreviousValue() {
        return previousValue;
    }

    public String getConvertedPreviousValue() {
        return convertedPreviousValue;
    }

    /**
     * The map must hold a Boolean under arranged, since the cast unboxes into a primitive and a
     * missing entry throws NullPointerException. Currency entries must be strings or absent, while
     * amounts may be Integer, Double, String or other objects, all normalised by formatValue, so
     * 1500.0 is stored as "1500".
     */
    @SuppressWarnings("unchecked")
    PriceValueParam(Map<String, Object> value) {
        Map<String, Object> innerValue = value;
        this.convertedCurrency = (String)innerValue.get(VALUE_CONVERTED_CURRENCY);
        this.arranged = (Boolean)innerValue.get(VALUE_ARRANGED);
        this.convertedValue = ValueParamUtils.formatValue(innerValue.get(VALUE_CONVERTED_VALUE));
        this.value = ValueParamUtils.formatValue(innerValue.get(VALUE_VALUE));
        this.currency = (String)innerValue.get(VALUE_CURRENCY);
        this.type = PriceType.parse((String) innerValue.get(VALUE_TYPE));
        this.previousValue = ValueParamUtils.formatValue(innerValue.get(VALUE_PREVIOUS_VALUE));
        this.convertedPreviousValue = ValueParamUtils.formatValue(innerValue.get(VALUE_CONVERTED_PREVIOUS_VALUE));
    }

    /**
     * Ignores the price type, so even a free item is rendered as amount plus currency;
     * getFormattedLabel is the type-aware variant.
     */
    @Override
    public String getLabel() {
        StringBuilder labelBuilder = new StringBuilder();
        labelBuilder.append(this.value);
        labelBuilder.append(" ");
        String name = (String) TablicaApplication.getParametersHolder().getCurrenciesAsHashMap().get(currency);
        labelBuilder.append(name !=null ? name : currency);

        return labelBuilder.toString();
    }

    @Override
    public String getFormattedLabel(@NonNull Context context) {
        return generateFormattedLabel(context, false);
    }

    String getFormattedListingPrice(@NonNull Context context) {
        return generateFormattedLabel(context, true);
    }

    /**
     * Shared by getFormattedLabel (flag false) and getFormattedListingPrice (flag true). The flag
     * only matters for price and arranged types, where a listing label uses the converted pair
     * whenever a converted amount exists: value 100 in one currency with converted 25 in another
     * gives "25 …" for a listing and "100 …" otherwise.
     */
    private String generateFormattedLabel(@NonNull Context context, boolean listingPrice) {
        StringBuilder labelBuilder = new StringBuilder();
        switch (type) {
            case FREE:
                labelBuilder.append(context.getString(AppResources.string.free));
                break;
            case EXCHANGE:
                labelBuilder.append(context.getString(AppResources.string.exchange));
                break;
            case BUDGET:
                labelBuilder.append(context.getString(AppResources.string.budget));
                break;
            default:
                // listing prices prefer the converted value when present
                addFormattedPrice(labelBuilder,
                        listingPrice && convertedValue != null ? convertedValue : value,
                        listingPrice && convertedValue != null ? convertedCurrency : currency);
        }

        return labelBuilder.toString();
    }

    /**
     * Free, exchange and budget report their lower-cased type name, for example "free"; price and
     * arranged report the formatted amount such as "1500".
     */
    String getTrackingValue() {
        String result = null;
        switch (type) {
            case FREE:
            case EXCHANGE:
            case BUDGET:
                result = type.name().toLowerCase();
                break;
            case PRICE:
            case ARRANGED:
                result = value;
        }

        return result;
    }

    @Override
    public String getShortFormattedLabel(@NonNull Context context) {
        return getFormattedLabel(context);
    }

    /**
     * Appends "<price> <currency name>", falling back to the raw currency code when the currency
     * map has no display name.
     */
    private void addFormattedPrice(@NonNull StringBuilder labelBuilder,
                                          @NonNull String price, @NonNull String currency) {
        labelBuilder.append(price);
        labelBuilder.append(" ");

        String formattedCurrency = (String) TablicaApplication.getParametersHolder().getCurrenciesAsHashMap().get(currency);

        labelBuilder.append(formattedCurrency != null ? formattedCurrency : currency);
    }

    /**
     * Pairs the selected amount with its currency: converted amounts, current or previous, use
     * convertedCurrency, and original amounts use currency. An unrecognised selector falls through
     * to the current value. Returns null instead of a label when the chosen amount is absent, e.g.
     * VALUE_PREVIOUS_VALUE on an item with no previous price.
     */
    String getFormattedPrice(@PriceValue String type) {
        String formattedValue = null;

        String price;
        String currency;
        switch (type) {
            case VALUE_CONVERTED_VALUE:
                price = convertedValue;
                currency = convertedCurrency;
                break;
            case VALUE_PREVIOUS_VALUE:
                price = previousValue;
                currency = this.currency;
                break;
            case VALUE_CONVERTED_PREVIOUS_VALUE:
                price = convertedPreviousValue;
                currency = convertedCurrency;
                break;
            case VALUE_VALUE:
            default:
                price = value;
                currency = this.currency;
        }

        if(price != null) {
            StringBuilder labelBuilder = new StringBuilder();
            addFormattedPrice(labelBuilder, price, currency);
            formattedValue = labelBuilder.toString();
        }

        return formattedValue;
    }

    /**
     * Same result as getFormattedPrice(VALUE_PREVIOUS_VALUE): the previous amount in the original
     * currency, or null when there is none.
     */
    String getPreviousPrice() {
        String previousPrice = null;

        if(previousValue != null) {
            StringBuilder labelBuilder = new StringBuilder();
            addFormattedPrice(labelBuilder, previousValue, currency);
            previousPrice = labelBuilder.toString();
        }

        return previousPrice;
    }

    /**
     * Source-retained constant set so lint can check that getFormattedPrice callers pass one of
     * the four amount keys; nothing is checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({VALUE_CONVERTED_VALUE, VALUE_VALUE, VALUE_PREVIOUS_VALUE, VALUE_CONVERTED_PREVIOUS_VALUE})
    public @interface PriceValue {}

    public enum PriceType {
        PRICE, FREE, EXCHANGE, ARRANGED, BUDGET;

        /**
         * Matching ignores case under a fixed US locale, so "free" and "FREE" both give FREE
         * whatever the device language. A null argument makes toUpperCase throw and an unknown
         * name makes valueOf throw; both are caught, logged and mapped to PRICE, so parse never
         * returns null.
         */
        public static PriceType parse(String type) {
            PriceType result;
            try {
                result = PriceType.valueOf(type.toUpperCase(Locale.US));
            } catch (Exception e){
                TablicaApplication.getErrorLogger().logException(e);
                Log.w("PARAMS", "Unknown price type value: " + type);
                result = PRICE;
            }
            return result;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.convertedCurrency);
        dest.writeByte(this.arranged ? (byte) 1 : (byte) 0);
        dest.writeString(this.convertedValue);
        dest.writeString(this.value);
        dest.writeString(this.currency);
        // Stored by ordinal, so reordering PriceType constants changes which constant a parceled
        // value decodes to.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.previousValue);
        dest.writeString(this.convertedPreviousValue);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must sit at the
     * same position in both.
     */
    protected PriceValueParam(Parcel in) {
        this.convertedCurrency = in.readString();
        this.arranged = in.readByte() != 0;
        this.convertedValue = in.readString();
        this.value = in.readString();
        this.currency = in.readString();
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : PriceType.values()[tmpType];
        this.previousValue = in.readString();
        this.convertedPreviousValue = in.readString();
    }

    public static final Parcelable.Creator<PriceValueParam> CREATOR = new Parcelable.Creator<PriceValueParam>() {
        @Override
        public PriceValueParam createFromParcel(Parcel source) {
            return new PriceValueParam(source);
        }

        @Override
        public PriceValueParam[] newArray(int size) {
            return new PriceValueParam[size];
        }
    };


}
