/*
 * Describes one promotion option by its flags and an Index holding the offer details. Besides its
 * JSON fields, Index has value, valueLabel and formType, which carry no JSON annotation.
 */
package pl.velvolin.data.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionOption {

    @JsonProperty("details")
    public ArrayList<String> details;

    @JsonProperty("default")
    public boolean isDefault;

    @JsonProperty("disabled")
    public boolean isDisabled;

    @JsonProperty("smsNotifications")
    public boolean smsNotifications;

    @JsonProperty("index")
    public Index index = new Index();

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Index {
        @JsonProperty("name")
        public String name;

        @JsonProperty("type")
        public String type;

        @JsonProperty("duration")
        public Integer duration;

        @JsonProperty("description")
        public String description = "";

        @JsonProperty("code")
        public String code;

        @JsonProperty("parameters")
        public int parameters;

        @JsonProperty("id")
        public int id;

        public String value;
        public String valueLabel;

        public String formType;

        /**
         * Returns the last space-separated word of valueLabel, so "12.50 EUR" gives "EUR". A label
         * with no space falls back to the text after the first value.length() characters, so value
         * "10" and label "10EUR" give "EUR"; otherwise it returns an empty string. Both valueLabel
         * and value must be non-null.
         */
        public String getCurrencyLabel() {
            final String[] parts = valueLabel.split(" ");
            if (parts.length >= 2) {
                return parts[parts.length - 1];
            }
            if (valueLabel.length() > value.length()) {
                return valueLabel.substring(value.length()).trim();
            }
            return "";
        }
    }
}
