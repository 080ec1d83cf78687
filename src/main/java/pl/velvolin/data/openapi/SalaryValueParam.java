/*
 * Holds a salary parameter: a single amount or a from-to range with currency, an optional gross
 * flag and a pay period, built from a decoded map whose amounts are normalised by ValueParamUtils.
 * getValue yields the lower bound, falling back to the upper one, and every label builds on it.
 * getLabel gives plain "from - to currency" text, the formatted label adds localized from/to
 * words, strong tags, the gross word and the period, and the short label appends "/unit".
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package pl.velvolin.data.openapi;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;
import java.util.Map;

import pl.velvolin.AppResources;
import pl.velvolin.application.TablicaApplication;

public class SalaryValueParam implements ValueParam {

    private static final String VALUE_FROM = "from";
    private static final String VALUE_TO = "to";
    private static final String VALUE_TYPE = "type";
    private static final String VALUE_CURRENCY = "currency";
    private static final String VALUE_CONVERTED_FROM = "converted_from";
    private static final String VALUE_CONVERTED_TO = "converted_to";
    private static final String VALUE_ARRANGED = "arranged";
    private static final String VALUE_GROSS = "gross";

    private String from;

    private String to;

    /**
     * Null when the map had no type or an unrecognised one, so every use checks for null first.
     */
    @Nullable
    private SalaryType type;

    private String currency;

    private String convertedFrom;

    private String convertedTo;

    private boolean arranged;

    private boolean gross;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public @Nullable SalaryType getType() {
        return type;
    }

    public String getCurrency() {
        return currency;
    }

    public String getConvertedFrom() {
        return convertedFrom;
    }

    public String getConvertedTo() {
        return convertedTo;
    }

    public boolean isArranged() {
        return arranged;
    }

    public boolean isGross() {
        return gross;
    }

    /**
     * The arranged and gross entries must be Booleans, because casting a missing entry and
     * unboxing it throws NullPointerException. from and to may be numbers or numeric strings;
     * 3000.0 is stored as "3000".
     */
    @SuppressWarnings({"unchecked", "SimplifiableIfStatement"})
    SalaryValueParam(Map<String, Object> value) {

        Map<String, Object> innerValue = value;
        this.from = ValueParamUtils.formatValue(innerValue.get(VALUE_FROM));
        this.to = ValueParamUtils.formatValue(innerValue.get(VALUE_TO));
        this.type = SalaryType.parse((String)innerValue.get(VALUE_TYPE));
        this.currency = (String)innerValue.get(VALUE_CURRENCY);
        this.convertedFrom = ValueParamUtils.formatValue(innerValue.get(VALUE_CONVERTED_FROM));
        this.convertedTo = ValueParamUtils.formatValue(innerValue.get(VALUE_CONVERTED_TO));
        this.arranged = (Boolean)innerValue.get(VALUE_ARRANGED);
        this.gross = (Boolean) innerValue.get(VALUE_GROSS);

    }

    /**
     * A range needs both bounds non-empty; with only one bound, every label shows that single
     * amount without from/to wording.
     */
    private boolean isRange() {
        return !TextUtils.isEmpty(from) && !TextUtils.isEmpty(to);
    }

    /**
     * Produces HTML-tagged text. Example: from "3000", to "5000", a currency "PLN" with no display
     * name, gross and MONTHLY give "[from] <strong>3000</strong> [to] <strong>5000</strong> PLN
     * [gross] [monthly]", bracketed parts being string resources. With only to set it starts
     * "<strong>5000</strong> PLN", since getValue supplies the upper bound.
     */
    private String getFormattedString(@NonNull Context context) {
        StringBuilder salaryBuilder = new StringBuilder();

        if(isRange()){
            salaryBuilder.append(context.getString(AppResources.string.from));
            salaryBuilder.append(" ");
        }

        //the currency and period are trailing the range
        salaryBuilder.append("<strong>");
        salaryBuilder.append(getValue());
        salaryBuilder.append("</strong>");

        if(isRange()){
            salaryBuilder.append(" ");
            salaryBuilder.append(context.getString(AppResources.string.to));
            salaryBuilder.append(" ");

            salaryBuilder.append("<strong>");
            salaryBuilder.append(to);
            salaryBuilder.append("</strong>");
        }

        salaryBuilder.append(" ");
        String formattedCurrency = (String) TablicaApplication.getParametersHolder().getCurrenciesAsHashMap().get(currency);
        salaryBuilder.append(formattedCurrency != null ? formattedCurrency : currency);

        if(isGross()) {
            salaryBuilder.append(" ");
            salaryBuilder.append(context.getString(AppResources.string.gross));
        }

        if(type != null && type.isAppendable()) {
            salaryBuilder.append(" ");
            salaryBuilder.append(context.getString(type.getLabel()));
        }

        return salaryBuilder.toString();
    }

    /**
     * Lower bound first, upper bound as fallback, so a salary given only as "up to 5000" still
     * reports 5000.
     */
    @Override
    public String getValue() {
        return from != null ? from : to;
    }

    /**
     * Plain-text counterpart with no localized words or period, e.g. "3000 - 5000 PLN".
     */
    @Override
    public String getLabel() {
        StringBuilder labelBuilder = new StringBuilder();
        labelBuilder.append(getValue());
        if (isRange()) {
            labelBuilder.append(" ");
            labelBuilder.append("-");
            labelBuilder.append(" ");
            labelBuilder.append(this.to);
        }
        labelBuilder.append(" ");
        String name = (String) TablicaApplication.getParametersHolder().getCurrenciesAsHashMap().get(currency);
        labelBuilder.append(name !=null ? name : currency);

        return labelBuilder.toString();
    }

    @Override
    public String getFormattedLabel(@NonNull Context context) {
        return getFormattedString(context);
    }

    /**
     * Example: HOURLY with from 20 and currency PLN gives "20 PLN/" followed by the hour resource;
     * UNDEFINED and missing types add nothing because they are not appendable.
     */
    @Override
    public String getShortFormattedLabel(@NonNull Context context) {
        StringBuilder salaryBuilder = new StringBuilder();

        salaryBuilder.append(getLabel());

        if(type != null && type.isAppendable()) {
            salaryBuilder.append("/");
            salaryBuilder.append(context.getString(type.getLabelDen()));
        }

        return salaryBuilder.toString();
    }

    /**
     * Each constant carries two string resources: the unit (labelDen, used after "/") and the
     * adjective form (label, used in the long label). UNDEFINED holds -1 for both with appendable
     * false, and both callers read the resources only after isAppendable, so -1 never reaches
     * getString.
     */
    private enum SalaryType {
        HOURLY(AppResources.string.hour, AppResources.string.hourly),
        MONTHLY(AppResources.string.month, AppResources.string.monthly),
        UNDEFINED;

        private final boolean appendable;
        private final int labelDen;
        private final int label;

        public int getLabelDen() {
            return labelDen;
        }

        public int getLabel() {
            return label;
        }

        public boolean isAppendable() {
            return appendable;
        }

        SalaryType() {
            this(-1, -1, false);
        }

        SalaryType(@StringRes int labelDen, @StringRes int label) {
            this(labelDen, label, true);
        }

        SalaryType(@StringRes int labelDen, @StringRes int label, boolean appendable) {
            this.labelDen = labelDen;
            this.label = label;
            this.appendable = appendable;
        }

        /**
         * Matching ignores case under the US locale. There is no fallback constant: null input
         * returns null without logging, and an unknown name is logged and also yields null.
         */
        public static SalaryType parse(String type) {
            SalaryType result = null;

            if(type != null) {
                try {
                    result = SalaryType.valueOf(type.toUpperCase(Locale.US));
                } catch (Exception e) {
                    TablicaApplication.getErrorLogger().logException(e);
                    Log.w("PARAMS", "Unknown salary type value: " + type);
                }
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
        dest.writeString(this.from);
        dest.writeString(this.to);
        // Stored by ordinal with -1 for null, so reordering SalaryType constants changes what
        // stored values decode to.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.currency);
        dest.writeString(this.convertedFrom);
        dest.writeString(this.convertedTo);
        dest.writeByte(this.arranged ? (byte) 1 : (byte) 0);
        dest.writeByte((byte) (this.gross ? 1 : 0));
    }

    protected SalaryValueParam(Parcel in) {
        this.from = in.readString();
        this.to = in.readString();
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : SalaryType.values()[tmpType];
        this.currency = in.readString();
        this.convertedFrom = in.readString();
        this.convertedTo = in.readString();
        this.arranged = in.readByte() != 0;
        this.gross = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SalaryValueParam> CREATOR = new Parcelable.Creator<SalaryValueParam>() {
        @Override
        public SalaryValueParam createFromParcel(Parcel source) {
            return new SalaryValueParam(source);
        }

        @Override
        public SalaryValueParam[] newArray(int size) {
            return new SalaryValueParam[size];
        }
    };
}
