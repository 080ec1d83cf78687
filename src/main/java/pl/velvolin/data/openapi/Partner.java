/*
 * Holds a partner code string, read from JSON under the code key, and passes it between Android
 * components as a one-field Parcelable.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Partner implements Parcelable {
    /**
     * Known partner codes that callers can compare with getCode. This class never checks code
     * against them, so any string from JSON is kept as it is.
     */
    public static final String PARTNER_CODE_OLXPL = "olxpl";
    public static final String PARTNER_CODE_OTOMOTO = "otomoto_pl_form";
    public static final String PARTNER_CODE_STANDVIRTUAL = "standvirtual";
    public static final String PARTNER_CODE_OTODOM = "otodom_pl";
    public static final String PARTNER_CODE_IMOPLATAFORMA = "imoplataforma";
    public static final String PARTNER_CODE_IMOVIRTUAL = "imovirtual";

    @JsonProperty("code")
    private String code;

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
    }

    public Partner() {
    }

    protected Partner(Parcel in) {
        this.code = in.readString();
    }

    public static final Creator<Partner> CREATOR = new Creator<Partner>() {
        @Override
        public Partner createFromParcel(Parcel source) {
            return new Partner(source);
        }

        @Override
        public Partner[] newArray(int size) {
            return new Partner[size];
        }
    };
}
