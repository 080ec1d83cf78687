/*
 * Holds a deep-link answer that Jackson maps from JSON and that is passed between Android
 * components as a Parcelable. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import pl.velvolin.data.net.deserialziers.RawStringDeserialzier;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkingResponse implements Parcelable {

    @JsonProperty("need_login")
    private boolean needLogin;

    @JsonProperty("alog")
    private String alog;

    @JsonProperty("type")
    private String type;

    /**
     * The data value is produced by RawStringDeserialzier rather than Jackson's plain String
     * mapping, and is then kept and parceled as an ordinary String.
     */
    @JsonDeserialize(using = RawStringDeserialzier.class)
    @JsonProperty("data")
    private String data;

    public boolean isNeedLogin() {
        return needLogin;
    }

    public String getAlog() {
        return alog;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is type, data, needLogin, alog, which is not the declaration order. The
        // Parcel constructor reads in this same sequence, and reordering either side shifts every
        // later value.
        dest.writeString(this.type);
        dest.writeString(this.data);
        // Parcel has no boolean writer here, so needLogin travels as one byte: 1 for true and 0
        // for false.
        dest.writeByte(this.needLogin ? (byte) 1 : (byte) 0);
        dest.writeString(this.alog);
    }

    public DeepLinkingResponse() {
    }

    protected DeepLinkingResponse(Parcel in) {
        this.type = in.readString();
        this.data = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for true restores needLogin
        // exactly.
        this.needLogin = in.readByte() != 0;
        this.alog = in.readString();
    }

    public static final Parcelable.Creator<DeepLinkingResponse> CREATOR = new Parcelable.Creator<DeepLinkingResponse>() {
        @Override
        public DeepLinkingResponse createFromParcel(Parcel source) {
            return new DeepLinkingResponse(source);
        }

        @Override
        public DeepLinkingResponse[] newArray(int size) {
            return new DeepLinkingResponse[size];
        }
    };
}
