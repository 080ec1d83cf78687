/*
 * Models one ad parameter from JSON: a key, a display name, a type and a raw value map whose
 * entries are looked up with the VALUE_ constants. On first use the raw map becomes a ValueParam
 * subtype chosen by type and is cached in valueParam. That cache is parceled along with the raw
 * fields, so a restored instance does not need to rebuild it.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdParam implements Parcelable {
    @SuppressWarnings("WeakerAccess")
    public static final String VALUE_LABEL = "label";
    @SuppressWarnings("WeakerAccess")
    public static final String VALUE_VALUE = "value";
    @SuppressWarnings("WeakerAccess")
    public static final String VALUE_CURRENCY = "currency";
    @SuppressWarnings("WeakerAccess")
    public static final String VALUE_CONVERTED_VALUE = "converted_value";
    @SuppressWarnings("WeakerAccess")
    public static final String VALUE_CONVERTED_CURRENCY = "converted_currency";
    @SuppressWarnings("WeakerAccess")
    public static final String VALUE_PREVIOUS_VALUE = "previous_value";
    @SuppressWarnings("WeakerAccess")
    public static final String VALUE_TYPE = "type";
    @SuppressWarnings("WeakerAccess")
    public static final String VALUE_NEGOTIABLE = "negotiable";
    @SuppressWarnings("WeakerAccess")
    public static final String VALUE_ARRANGED = "arranged";
    public static final String TYPE_PRICE = "price";
    public static final String TYPE_SALARY = "salary";

    @Nullable
    @JsonProperty("key")
    private String key;

    @Nullable
    @JsonProperty("name")
    private String name;

    @Nullable
    @JsonProperty("type")
    private String type;

    @Nullable
    @JsonProperty("value")
    private HashMap<String, Object> value;


    /**
     * Not mapped from JSON; getValueParam builds it on its first call and reuses it on every later
     * call.
     */
    private ValueParam valueParam;

    @Nullable
    public String getKey() {
        return key;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getType() {
        return type;
    }

    @Nullable
    public HashMap<String, Object> getValue() {
        return value;
    }

    /**
     * Both this and getLabel go through getValueParam, so the first call of either one builds the
     * ValueParam, and what each returns depends on the subtype that type selected.
     */
    public String getValueValue() {
        return getValueParam().getValue();
    }

    public String getLabel() {
        return getValueParam().getLabel();
    }

    public ValueParam getValueParam() {
        if (valueParam == null) {
            valueParam = createValueParam();
        }
        return valueParam;
    }

    private ValueParam createValueParam() {
        ValueParam param;
        // A null type is switched as an empty string, because a switch on a null String throws
        // NullPointerException. It then falls back to SimpleValueParam.
        switch (type == null ? "" : type) {
            // Example: type "price" gives PriceValueParam, "salary" gives SalaryValueParam, and
            // any other value, including null, gives SimpleValueParam. Each one receives the same
            // raw map, which may itself be null.
            case TYPE_PRICE:
                param = new PriceValueParam(value);
                break;
            case TYPE_SALARY:
                param = new SalaryValueParam(value);
                break;
            default:
                param = new SimpleValueParam(value);
                break;
        }
        return param;
    }

    /**
     * Every type except price counts as listable, so a null or unknown type returns true.
     */
    public boolean isListable() {
        return !(TYPE_PRICE.equals(type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.type);
        // writeSerializable needs the HashMap and every value in it to be Serializable, and the
        // reader casts the result back to HashMap.
        dest.writeSerializable(this.value);
        dest.writeParcelable(this.valueParam, flags);
    }

    public AdParam() {
    }

    protected AdParam(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.value = (HashMap) in.readSerializable();
        this.valueParam = in.readParcelable(ValueParam.class.getClassLoader());
    }

    public static final Parcelable.Creator<AdParam> CREATOR = new Parcelable.Creator<AdParam>() {
        @Override
        public AdParam createFromParcel(Parcel source) {
            return new AdParam(source);
        }

        @Override
        public AdParam[] newArray(int size) {
            return new AdParam[size];
        }
    };
}
