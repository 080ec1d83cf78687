/*
 * Account summary returned by the server and mapped by Jackson: counts of ads by state and of
 * messages by folder, plus login, numeric user id, photo URL, social account type and a survey
 * link. The ad counters have setters so callers can adjust them locally, and loginType is filled
 * through setLoginType rather than from an annotated JSON key. The object is a Parcelable whose
 * constructor reads fields in the exact order writeToParcel writes them.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.account.SocialAccountType;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyOlxCountersResponse implements Parcelable {

    @JsonProperty("waitingAds")
    private int waitingAdsNo = 0;

    @JsonProperty("activeAds")
    private int noOfActiveAds;

    @JsonProperty("moderatedAds")
    private int noOfModeratedAds;

    @JsonProperty("archiveAds")
    private int archiveAds;

    @JsonProperty("unreadedAnswers")
    private int noOfUnreadedAnswers;

    @JsonProperty("messagesOut")
    private int noOfMessagesOut;

    @JsonProperty("messagesIn")
    private int noOfMessagesIn;

    @JsonProperty("messagesArchive")
    private int noOfArchivedMessages;

    @JsonProperty("login")
    private String login;

    @JsonProperty("user_id")
    private String numericUserId;

    @JsonProperty("user_photo")
    private String userPhotoUrl;

    /**
     * The enum is parceled by ordinal, so the order of the SocialAccountType constants must stay
     * the same between writing and reading.
     */
    @JsonProperty("social_network_account_type")
    private SocialAccountType socialNetworkAccountType;

    @JsonProperty("survey_url")
    private String surveyUrl;

    private String loginType;


    public MyOlxCountersResponse() {
    }

    /**
     * Reads eight ints, three strings, the enum ordinal and loginType, mirroring writeToParcel.
     * Adding a field means changing both methods at the same position.
     */
    protected MyOlxCountersResponse(Parcel in) {
        this.waitingAdsNo = in.readInt();
        this.noOfActiveAds = in.readInt();
        this.noOfModeratedAds = in.readInt();
        this.archiveAds = in.readInt();
        this.noOfUnreadedAnswers = in.readInt();
        this.noOfMessagesOut = in.readInt();
        this.noOfMessagesIn = in.readInt();
        this.noOfArchivedMessages = in.readInt();
        this.login = in.readString();
        this.numericUserId = in.readString();
        this.userPhotoUrl = in.readString();
        // -1 stands for a missing type. Any other value indexes values(), so an ordinal written as
        // 2 comes back as the third constant.
        int tmpSocialNetworkAccountType = in.readInt();
        this.socialNetworkAccountType = tmpSocialNetworkAccountType == -1 ? null : SocialAccountType.values()[tmpSocialNetworkAccountType];
        this.loginType = in.readString();
    }

    public int getWaitingAdsNo() {
        return waitingAdsNo;
    }

    /**
     * The setters change only this in-memory copy; nothing here sends the change back to the
     * server.
     */
    public void setWaitingAdsNo(int waitingAdsNo) {
        this.waitingAdsNo = waitingAdsNo;
    }

    public int getNoOfActiveAds() {
        return noOfActiveAds;
    }

    public void setNoOfActiveAds(int noOfActiveAds) {
        this.noOfActiveAds = noOfActiveAds;
    }

    public int getNoOfModeratedAds() {
        return noOfModeratedAds;
    }

    public void setNoOfModeratedAds(int noOfModeratedAds) {
        this.noOfModeratedAds = noOfModeratedAds;
    }

    public int getArchiveAds() {
        return archiveAds;
    }

    public void setArchiveAds(int archiveAds) {
        this.archiveAds = archiveAds;
    }

    public int getNoOfUnreadedAnswers() {
        return noOfUnreadedAnswers;
    }

    public int getNoOfMessagesOut() {
        return noOfMessagesOut;
    }

    public int getNoOfMessagesIn() {
        return noOfMessagesIn;
    }

    public int getNoOfArchivedMessages() {
        return noOfArchivedMessages;
    }

    public String getLogin() {
        return login;
    }

    public String getNumericUserId() {
        return numericUserId;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public SocialAccountType getSocialNetworkAccountType() {
        return socialNetworkAccountType;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String type) {
        this.loginType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.waitingAdsNo);
        dest.writeInt(this.noOfActiveAds);
        dest.writeInt(this.noOfModeratedAds);
        dest.writeInt(this.archiveAds);
        dest.writeInt(this.noOfUnreadedAnswers);
        dest.writeInt(this.noOfMessagesOut);
        dest.writeInt(this.noOfMessagesIn);
        dest.writeInt(this.noOfArchivedMessages);
        dest.writeString(this.login);
        dest.writeString(this.numericUserId);
        dest.writeString(this.userPhotoUrl);
        // null cannot be written as an ordinal, so -1 marks it; ordinals start at 0, which keeps
        // -1 free.
        dest.writeInt(socialNetworkAccountType == null ? -1 : socialNetworkAccountType.ordinal());
        dest.writeString(this.loginType);
    }

    public static final Parcelable.Creator<MyOlxCountersResponse> CREATOR = new Parcelable.Creator<MyOlxCountersResponse>() {
        @Override
        public MyOlxCountersResponse createFromParcel(Parcel source) {
            return new MyOlxCountersResponse(source);
        }

        @Override
        public MyOlxCountersResponse[] newArray(int size) {
            return new MyOlxCountersResponse[size];
        }
    };
}
