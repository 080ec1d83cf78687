/*
 * Top-level response for one conversation: its id, status and message text, the form flags in
 * Status, the ad, the user and the list of answers, filled by Jackson with unknown keys ignored.
 * As a Parcelable it writes id, the three nested parcelables, answers, then status and message.
 * The protected constructor must read in that exact order, which differs from the field
 * declaration order.
 */
package pl.velvolin.data.net.responses.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.ad.Ad;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyConversationResponse implements Parcelable {

    @JsonProperty("id")
    public String id;

    @JsonProperty("status")
    private String status;

    @JsonProperty("message")
    private String message;

    @JsonProperty("form_status")
    public Status formStatus;

    @JsonProperty("ad")
    public Ad adData;

    @JsonProperty("user")
    public User user;

    @JsonProperty("answers")
    public List<AdConversationAnswer> answers;

    public MyConversationResponse() {
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // writeParcelable stores the class name with each object, so the reader passes a class
        // loader that can find Status, Ad and User.
        dest.writeParcelable(this.formStatus, flags);
        dest.writeParcelable(this.adData, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeTypedList(this.answers);
        dest.writeString(this.status);
        dest.writeString(this.message);
    }

    protected MyConversationResponse(Parcel in) {
        this.id = in.readString();
        this.formStatus = in.readParcelable(Status.class.getClassLoader());
        this.adData = in.readParcelable(Ad.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so a null answers list
        // stays null instead of becoming empty.
        this.answers = in.createTypedArrayList(AdConversationAnswer.CREATOR);
        this.status = in.readString();
        this.message = in.readString();
    }

    public static final Creator<MyConversationResponse> CREATOR = new Creator<MyConversationResponse>() {
        @Override
        public MyConversationResponse createFromParcel(Parcel source) {
            return new MyConversationResponse(source);
        }

        @Override
        public MyConversationResponse[] newArray(int size) {
            return new MyConversationResponse[size];
        }
    };
}
