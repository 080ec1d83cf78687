/*
 * Jackson fills status and message, and the status setter also maps the status text to a
 * ResponseStatus kept in statusType, which isSucceeded tests. The parcel holds statusType as its
 * ordinal, then status, then message.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What every answer of the JSON API carries: its status ("success", "ok" or "error") and a
 * message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse implements Parcelable {

    /**
     * Not read from JSON itself; set only by setStatus or the parcel, so a response with no status
     * keeps null here and isSucceeded gives false.
     */
    protected ResponseStatus statusType;

    @JsonProperty("status")
    protected String status;

    @JsonProperty("message")
    public String message;

    public BaseResponse() {
    }

    public String getStatus() {
        return status;
    }

    /**
     * Jackson calls this for "status", which keeps the text and the enum in step.
     */
    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
        this.statusType = ResponseStatus.fromName(status);
    }

    public ResponseStatus getStatusType() {
        return statusType;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSucceeded() {
        return statusType == ResponseStatus.Success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null statusType, since a null enum has no ordinal.
        dest.writeInt(this.statusType == null ? -1 : this.statusType.ordinal());
        dest.writeString(this.status);
        dest.writeString(this.message);
    }

    protected BaseResponse(Parcel in) {
        int type = in.readInt();
        // Reverses the write: -1 gives null, any other number the constant at that index.
        this.statusType = type == -1 ? null : ResponseStatus.values()[type];
        this.status = in.readString();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<BaseResponse> CREATOR = new Parcelable.Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel source) {
            return new BaseResponse(source);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
}
