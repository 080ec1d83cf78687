/*
 * Binds the user id and success URL of an SMS confirmation reply, on top of the error fields of
 * BaseResponseWithErrors, and moves them through a Parcel; unknown JSON keys are ignored.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SMSConfirmResponse extends BaseResponseWithErrors {
    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("successUrl")
    private String successUrl;

    public String getUserId() {
        return userId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // successUrl goes first and userId second; the Parcel constructor reads them back in that
        // order.
        dest.writeString(this.successUrl);
        dest.writeString(this.userId);
    }

    public SMSConfirmResponse() {
    }

    protected SMSConfirmResponse(Parcel in) {
        this.successUrl = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<SMSConfirmResponse> CREATOR = new Parcelable.Creator<SMSConfirmResponse>() {
        @Override
        public SMSConfirmResponse createFromParcel(Parcel source) {
            return new SMSConfirmResponse(source);
        }

        @Override
        public SMSConfirmResponse[] newArray(int size) {
            return new SMSConfirmResponse[size];
        }
    };
}
