/*
 * Carries one purchase record. Jackson fills it from JSON by mapping the snake_case keys to
 * fields, skipping unknown keys and reading both dates as yyyy-MM-dd strings. Parcelable lets the
 * record pass between Android components. The parcel holds only positional values, so
 * writeToParcel and the Parcel constructor must stay in step.
 */
package pl.velvolin.data.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentData implements Parcelable {

    @JsonProperty("index_id")
    private int indexId;

    @JsonProperty("index_type")
    private String indexType;

    /**
     * Only the calendar day goes through JSON, so any time of day on these dates is not carried in
     * either direction.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    @JsonProperty("bought_at")
    private Date boughtAt;

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    @JsonProperty("expires_at")
    private Date expiresAt;

    public String getIndexType() {
        return indexType;
    }

    public Date getBoughtAt() {
        return boughtAt;
    }

    public void setBoughtAt(Date boughtAt) {
        this.boughtAt = boughtAt;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    public PaymentData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the id, then the type, then both dates as epoch milliseconds, with -1 standing for a
     * null date. The Parcel constructor reads in this same order, so reordering these writes or
     * adding a field means changing both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.indexId);
        dest.writeString(this.indexType);
        dest.writeLong(this.boughtAt != null ? this.boughtAt.getTime() : -1);
        dest.writeLong(this.expiresAt != null ? this.expiresAt.getTime() : -1);
    }

    protected PaymentData(Parcel in) {
        this.indexId = in.readInt();
        this.indexType = in.readString();
        long tmpBoughtAt = in.readLong();
        // Turns the -1 marker back into null, mirroring the write side.
        this.boughtAt = tmpBoughtAt == -1 ? null : new Date(tmpBoughtAt);
        long tmpExpiresAt = in.readLong();
        this.expiresAt = tmpExpiresAt == -1 ? null : new Date(tmpExpiresAt);
    }

    public static final Parcelable.Creator<PaymentData> CREATOR = new Parcelable.Creator<PaymentData>() {
        public PaymentData createFromParcel(Parcel source) {
            return new PaymentData(source);
        }

        public PaymentData[] newArray(int size) {
            return new PaymentData[size];
        }
    };
}
