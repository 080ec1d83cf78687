/*
 * Carries a price calculation response that Jackson binds from JSON, and passes it between Android
 * components as a Parcelable. The outer object holds an optional nested Price and a map of errors.
 * JSON fields not declared here are dropped because of ignoreUnknown. Jackson fills the private
 * fields by their @JsonProperty names after using the public no-argument constructors. The Parcel
 * constructors rebuild copies field by field, in the same order writeToParcel wrote them.
 */
package pl.velvolin.data.delivery.adding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceDefinition implements Parcelable {

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Price implements Parcelable {
        @JsonProperty("value")
        private String value;

        @JsonProperty("cd_percent")
        private double cdPercent;

        @JsonProperty("oc_percent")
        private double ocPercent;

        @JsonProperty("discount")
        private double discount;

        @JsonProperty("cd_percent_without_discount")
        private double cdPercentWithoutDiscount;

        public String getValue() {
            return value;
        }

        public double getCdPercent() {
            return cdPercent;
        }

        public double getOcPercent() {
            return ocPercent;
        }

        public double getDiscount() {
            return discount;
        }

        public double getCdPercentWithoutDiscount() {
            return cdPercentWithoutDiscount;
        }

        /**
         * The Android framework finds this static CREATOR by name to rebuild Price objects, and
         * arrays of them, from a Parcel; unparceling cannot work without it.
         */
        public static final Creator<Price> CREATOR = new Creator<Price>() {
            @Override
            public Price createFromParcel(Parcel in) {
                return new Price(in);
            }

            @Override
            public Price[] newArray(int size) {
                return new Price[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the read order in Price(Parcel): value, then cdPercent, then
         * ocPercent, then discount, then cdPercentWithoutDiscount. Changing one side means changing
         * the other.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(value);
            dest.writeDouble(cdPercent);
            dest.writeDouble(ocPercent);
            dest.writeDouble(discount);
            dest.writeDouble(cdPercentWithoutDiscount);
        }

        public Price() {
        }

        protected Price(Parcel in) {
            value = in.readString();
            cdPercent = in.readDouble();
            ocPercent = in.readDouble();
            discount = in.readDouble();
            cdPercentWithoutDiscount = in.readDouble();
        }
    }

    @JsonProperty("price")
    private Price price;

    @JsonProperty("errors")
    private HashMap<String, String> errors;

    public Price getPrice() {
        return price;
    }

    public HashMap<String, String> getErrors() {
        return errors;
    }

    public static final Creator<PriceDefinition> CREATOR = new Creator<PriceDefinition>() {
        @Override
        public PriceDefinition createFromParcel(Parcel in) {
            return new PriceDefinition(in);
        }

        @Override
        public PriceDefinition[] newArray(int size) {
            return new PriceDefinition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The price goes in as a nested Parcelable and the errors through Java serialization, and
        // the Parcel constructor reads them back in this same order. A null price or a null map is
        // written as null and comes back as null.
        dest.writeParcelable(price, 0);
        dest.writeSerializable(errors);
    }

    public PriceDefinition() {
    }

    protected PriceDefinition(Parcel in) {
        // Price's class loader is passed so the nested Parcelable's CREATOR can be found. The cast
        // is unchecked because readSerializable returns a plain Serializable.
        price = in.readParcelable(Price.class.getClassLoader());
        errors = (HashMap<String, String>) in.readSerializable();
    }
}
