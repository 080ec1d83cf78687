/*
 * Holds one conversation: id, form status, ad, user, status text, message and the answers as its
 * item list. It is built from a MyConversationResponse or rebuilt from a Parcel. Pagination and
 * error are parceled with it, but metadata is not, so metadata is null after unparceling.
 */
package pl.velvolin.app.conversation.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import pl.norravia.base.data.BaseError;
import pl.norravia.base.data.BaseModel;
import pl.velvolin.data.ad.Ad;
import pl.velvolin.data.net.responses.conversation.AdConversationAnswer;
import pl.velvolin.data.net.responses.conversation.MyConversationResponse;
import pl.velvolin.data.net.responses.conversation.Status;
import pl.velvolin.data.net.responses.conversation.User;
import pl.velvolin.data.openapi.MetadataModel;
import pl.velvolin.data.openapi.Pagination;

public class ConversationModel extends BaseModel<AdConversationAnswer, MetadataModel> implements Parcelable {
    private String conversationId;
    private Status status;
    private Ad ad;
    private User user;
    private String statusText;
    private String message;

    public String getConversationId() {
        return conversationId;
    }

    public Status getStatus() {
        return status;
    }

    public Ad getAd() {
        return ad;
    }

    public User getUser() {
        return user;
    }

    public ConversationModel(){
    }

    /**
     * response.answers must be non-null, since addAll on a null collection throws
     * NullPointerException.
     */
    public ConversationModel(MyConversationResponse response) {
        this.conversationId = response.id;
        this.status = response.formStatus;
        this.ad = response.adData;
        this.user = response.user;
        // statusText comes from getStatus(), while status came from formStatus, so the two fields
        // have different sources.
        this.statusText = response.getStatus();
        this.message = response.getMessage();
        // The answers are copied into a new list, so changes to this list do not reach
        // response.answers.
        this.data = new ArrayList<>();
        this.data.addAll(response.answers);
    }

    @Override
    public BaseError getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.conversationId);
        dest.writeParcelable(this.status, flags);
        dest.writeParcelable(this.ad, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.statusText);
        dest.writeString(this.message);
        dest.writeList(this.data);
        dest.writeParcelable(this.pagination, flags);
        dest.writeParcelable(this.error, flags);
    }

    protected ConversationModel(Parcel in) {
        this.conversationId = in.readString();
        this.status = in.readParcelable(Status.class.getClassLoader());
        this.ad = in.readParcelable(Ad.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
        this.statusText = in.readString();
        this.message = in.readString();
        // Answers are rebuilt through the AdConversationAnswer class loader.
        this.data = in.readArrayList(AdConversationAnswer.class.getClassLoader());
        this.pagination = in.readParcelable(Pagination.class.getClassLoader());
        this.error = in.readParcelable(BaseError.class.getClassLoader());
    }

    public static final Creator<ConversationModel> CREATOR = new Creator<ConversationModel>() {
        public ConversationModel createFromParcel(Parcel source) {
            return new ConversationModel(source);
        }

        public ConversationModel[] newArray(int size) {
            return new ConversationModel[size];
        }
    };
}
