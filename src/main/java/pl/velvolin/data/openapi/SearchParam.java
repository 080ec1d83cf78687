/*
 * Represents one search parameter read by Jackson from JSON (label, name, value map, value label),
 * ignoring unknown properties, and passes it through a Parcel with the value map written as a
 * Serializable. getName translates names through NAMES_MAPPING. getStringValue flattens the value
 * map into one semicolon-separated string, recognising ranges by from/to keys built from the
 * translated name.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Value container for a search param
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchParam implements Parcelable {

    public static final String SEMICOLON = ";";
    public static final String SUFFIX_FROM = ":from";
    public static final String SUFFIX_TO = ":to";

    /**
     * Translations applied by getName; the translated name is also the prefix getStringValue
     * expects on from/to keys.
     */
    public static final Map<String, String> NAMES_MAPPING = new HashMap<String, String>() {{
        put("filter_enum_price", "filter_float_price");
    }};

    @JsonProperty("label")
    private String label;

    @JsonProperty("name")
    private String name;

    @JsonProperty("value")
    private HashMap<String, Object> value;

    @JsonProperty("value_label")
    private String valueLabel;

    private ValueParam valueParam;

    public String getLabel() {
        return label;
    }

    public HashMap<String, Object> getValue() {
        return value;
    }


    public String getValueLabel() {
        return valueLabel;
    }
    public SearchParam(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.name);
        dest.writeSerializable(this.value);
        dest.writeString(this.valueLabel);
        dest.writeParcelable(this.valueParam, flags);
    }

    protected SearchParam(Parcel in) {
        this.label = in.readString();
        this.name = in.readString();
        this.value = (HashMap) in.readSerializable();
        this.valueLabel = in.readString();
        this.valueParam = in.readParcelable(ValueParam.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchParam> CREATOR = new Parcelable.Creator<SearchParam>() {
        @Override
        public SearchParam createFromParcel(Parcel source) {
            return new SearchParam(source);
        }

        @Override
        public SearchParam[] newArray(int size) {
            return new SearchParam[size];
        }
    };

    /**
     * Range params give "from;to" with an empty side for a missing bound: only
     * "filter_float_price:to" = 500 gives ";500". Otherwise every map value is joined with
     * semicolons in the map's iteration order, and a list contributes each of its elements. Null
     * is returned only in the non-range case, when the map is empty or holds nothing but empty
     * lists.
     */
    public String getStringValue() {
        StringBuilder sb = new StringBuilder();
        if(isFromToValue()) {
            sb.append(value.containsKey(getName() + SUFFIX_FROM) ?
                    value.get(getName() + SUFFIX_FROM) : "");
            sb.append(SEMICOLON);
            sb.append(value.containsKey(getName() + SUFFIX_TO) ?
                    value.get(getName() + SUFFIX_TO) : "");
        } else {
            for (Object obj : value.values()) {
                if (obj instanceof ArrayList) {
                    for (Object objValue : (ArrayList) obj) {
                        if (sb.length() > 0) sb.append(SEMICOLON);
                        sb.append(objValue.toString());
                    }
                } else {
                    if (sb.length() > 0) sb.append(SEMICOLON);
                    sb.append(String.valueOf(obj));
                }
            }
        }
        return sb.length() > 0 ? sb.toString() : null;
    }

    /**
     * Builds keys from the translated name, so a param named filter_enum_price needs keys prefixed
     * with filter_float_price.
     */
    private boolean isFromToValue() {
        return value.containsKey(getName() + SUFFIX_FROM) ||
                value.containsKey(getName() + SUFFIX_TO);
    }

    public String getName() {
        return NAMES_MAPPING.containsKey(name) ? NAMES_MAPPING.get(name) : name;
    }
}
