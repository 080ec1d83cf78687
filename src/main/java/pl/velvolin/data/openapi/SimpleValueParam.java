/*
 * Wraps a plain parameter given as a map with string label and value entries. The label falls back
 * to the value when absent, and all three label methods return that same text, ignoring the
 * Context. Parceling writes label then value and reads them back in that order.
 */
package pl.velvolin.data.openapi;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.Map;

public class SimpleValueParam implements ValueParam {
    public static final String VALUE_LABEL = "label";
    public static final String VALUE_VALUE = "value";

    private String label;
    private String value;

    @Override
    public String getValue() {
        return value;
    }
    @SuppressWarnings("unchecked")
    SimpleValueParam(Map<String, Object> value) {
        Map<String, Object> innerValue = value;
        this.label = (String)innerValue.get(VALUE_LABEL);
        this.value = (String)innerValue.get(VALUE_VALUE);
    }

    @Override
    public String getLabel() {
        return this.label != null ? this.label : this.value;
    }

    @Override
    public String getFormattedLabel(@NonNull Context context) {
        return getLabel();
    }

    @Override
    public String getShortFormattedLabel(@NonNull Context context) {
        return getFormattedLabel(context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.value);
    }

    protected SimpleValueParam(Parcel in) {
        this.label = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<SimpleValueParam> CREATOR = new Parcelable.Creator<SimpleValueParam>() {
        @Override
        public SimpleValueParam createFromParcel(Parcel source) {
            return new SimpleValueParam(source);
        }

        @Override
        public SimpleValueParam[] newArray(int size) {
            return new SimpleValueParam[size];
        }
    };
}
