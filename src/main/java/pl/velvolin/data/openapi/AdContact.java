/*
 * Holds how an ad's seller can be reached and what the ad offers: a name, phone and chat flags, a
 * negotiable-price flag, a courier flag, and url, label and partner strings. Jackson fills it from
 * JSON and ignores unknown keys, or it is built from an Ad. It is passed between Android
 * components as a Parcelable, so writeToParcel and the Parcel constructor must handle the same
 * fields in the same order.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.ad.Ad;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdContact implements Parcelable {

    @JsonProperty("name")
    private String name;
    @JsonProperty("phone")
    private boolean phone;
    @JsonProperty("chat")
    private boolean chat;
    @JsonProperty("negotiation")
    private boolean negotiation;
    @JsonProperty("url")
    private String url;

    @Nullable
    public String getLabel() {
        return label;
    }

    @JsonProperty("label")
    private String label;

    public boolean isCourier() {
        return courier;
    }

    @JsonProperty("courier")
    private boolean courier;

    @Nullable
    public String getName() {
        return name;
    }

    public boolean isPhone() {
        return phone;
    }

    public boolean isChat() {
        return chat;
    }

    public boolean isNegotiation() {
        return negotiation;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    /**
     * Only five fields are copied from the Ad, so url, label and partner stay null. The chat flag
     * comes from the ad's email flag, not from a separate chat flag.
     */
    public AdContact(Ad ad) {
        this.name = ad.getUsername();
        this.phone = ad.isHasPhone();
        this.chat = ad.isHasEmail();
        this.negotiation = ad.isPriceNegotiable();
        this.courier = ad.isCourierAvailable();
    }

    @JsonProperty("partner")
    private String partner;

    @Nullable
    public String getPartner() {
        return partner;
    }

    public AdContact() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Each boolean is written as one byte, 1 for true and 0 for false, and the reader treats
        // any non-zero byte as true.
        dest.writeByte(this.phone ? (byte) 1 : (byte) 0);
        dest.writeByte(this.chat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.negotiation ? (byte) 1 : (byte) 0);
        dest.writeString(this.url);
        dest.writeString(this.label);
        dest.writeByte(this.courier ? (byte) 1 : (byte) 0);
        dest.writeString(this.partner);
    }

    /**
     * Reads in the exact order writeToParcel wrote: name, phone, chat, negotiation, url, label,
     * courier, partner. A new field must go at the same position in both methods, or every later
     * value is read from the wrong slot.
     */
    protected AdContact(Parcel in) {
        this.name = in.readString();
        this.phone = in.readByte() != 0;
        this.chat = in.readByte() != 0;
        this.negotiation = in.readByte() != 0;
        this.url = in.readString();
        this.label = in.readString();
        this.courier = in.readByte() != 0;
        this.partner = in.readString();
    }

    public static final Parcelable.Creator<AdContact> CREATOR = new Parcelable.Creator<AdContact>() {
        @Override
        public AdContact createFromParcel(Parcel source) {
            return new AdContact(source);
        }

        @Override
        public AdContact[] newArray(int size) {
            return new AdContact[size];
        }
    };
}
