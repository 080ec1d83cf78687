/*
 * Carries an ad's promotion state: highlighted, urgent and top-ad flags plus a list of option
 * strings. Jackson reads it from JSON, or it is built from an Ad, and it is passed between Android
 * components as a Parcelable.
 */
package pl.velvolin.data.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import pl.velvolin.data.ad.Ad;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdPromotion implements Parcelable {

    @JsonProperty("highlighted")
    private boolean highlighted;
    @JsonProperty("urgent")
    private boolean urgent;
    @JsonProperty("top_ad")
    private boolean topAd;
    @JsonProperty("options")
    private ArrayList<String> options;

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public boolean isTopAd() {
        return topAd;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public AdPromotion() {
    }

    /**
     * Copies only the three flags, so options stays null.
     */
    public AdPromotion(Ad ad) {
        this.highlighted = ad.isHighlighted();
        this.topAd = ad.isTopAd();
        this.urgent = ad.isUrgent();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is one byte, 1 or 0, written in the order highlighted, urgent, topAd, and the
        // Parcel constructor reads them back in that order.
        dest.writeByte(this.highlighted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.urgent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.topAd ? (byte) 1 : (byte) 0);
        // writeStringList accepts a null list and createStringArrayList then returns null, so an
        // instance built from an Ad still has null options after a round trip.
        dest.writeStringList(this.options);
    }

    protected AdPromotion(Parcel in) {
        this.highlighted = in.readByte() != 0;
        this.urgent = in.readByte() != 0;
        this.topAd = in.readByte() != 0;
        this.options = in.createStringArrayList();
    }

    public static final Parcelable.Creator<AdPromotion> CREATOR = new Parcelable.Creator<AdPromotion>() {
        @Override
        public AdPromotion createFromParcel(Parcel source) {
            return new AdPromotion(source);
        }

        @Override
        public AdPromotion[] newArray(int size) {
            return new AdPromotion[size];
        }
    };
}
