/*
 * Models one ad on the user's account panel, filled by Jackson from the JSON keys named in the
 * annotations, with unknown keys ignored. Beyond title and id it carries counters (answers, views
 * per contact channel, observers), promotion and highlight flags, date and URL strings, owner
 * actions, a moderation reason, status texts and a nested ad model. It is also Parcelable, so
 * writeToParcel and the protected Parcel constructor must stay in lockstep, handling every field
 * in the same sequence. getAd converts the nested ad model to a different Ad type on each call.
 */
package pl.velvolin.data.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.ad.Ad;
import pl.velvolin.data.net.responses.ActionDetails;
import pl.velvolin.data.net.responses.myaccount.ModeratedReason;

/**
 * Represents ad on active ad/editable ad list on user's account panel on backend.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class MyAccountAd implements Parcelable {

	/**
	 * Rebuilds instances from a Parcel through the protected constructor; newArray lets Android
	 * create typed arrays of this class.
	 */
	public static final Creator<MyAccountAd> CREATOR = new Creator<MyAccountAd>() {
		@Override
		public MyAccountAd createFromParcel(Parcel in) {
			return new MyAccountAd(in);
		}

		@Override
		public MyAccountAd[] newArray(int size) {
			return new MyAccountAd[size];
		}
	};

	@JsonProperty("id")
	private String id;

	@JsonProperty("title")
	private String title;

	/**
	 * Bound to the JSON key answersTotal; when the key is absent Jackson leaves the int at 0, as
	 * with the other counters.
	 */
	@JsonProperty("answersTotal")
	private int totalAnswers;

	@JsonProperty("answersUnreaded")
	private int unreadedAnswers;

	@JsonProperty("views")
	private int views;

	@JsonProperty("phone_views")
	private int phoneViews;

	@JsonProperty("skype_views")
	private int skypeViews;

	@JsonProperty("ad_observed")
	private int adObserved;

	@JsonProperty("communicator_views")
	private int communicatorViews;

	@JsonProperty("photo")
	private String photoUri;

	@JsonProperty("is_ad_promoted")
	private boolean isPromoted;

	@JsonProperty("promoted_to")
	private String promotedTo;

	@JsonProperty("urgent")
	private boolean urgent;

	@JsonProperty("highlighted")
	private boolean highlighted;

	@JsonProperty("price")
	private String price;

	@JsonProperty("valid_to")
	private String validTo;

	@JsonProperty("valid_from")
	private String validFrom;

	@JsonProperty("edit_url")
	private String editUrl;

	@JsonProperty("preview_url")
	private String previewUrl;

	@JsonProperty("url")
	private String shareUrl;

	/**
	 * The ownerActions key maps to a list of ActionDetails, which is parcelled as a typed list and
	 * rebuilt through ActionDetails.CREATOR.
	 */
	@JsonProperty("ownerActions")
	private List<ActionDetails> actionDetails;

	@JsonProperty("moderated_reason")
	private ModeratedReason moderationReason;

	@JsonProperty("status")
	private String status;

	@JsonProperty("status_label")
	private String statusLabel;

	@JsonProperty("status_type")
	private String statusType;

	/**
	 * Kept as the data.ad.Ad type for JSON and Parcel handling; callers reach it only through the
	 * conversion in getAd.
	 */
	@JsonProperty("ad_model")
	private Ad ad;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Title and the two answer counts are the only fields with setters; every other field is set
	 * only by Jackson or by the Parcel constructor.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public int getTotalAnswers() {
		return totalAnswers;
	}

	public void setTotalAnswers(int totalAnswers) {
		this.totalAnswers = totalAnswers;
	}

	public int getUnreadedAnswers() {
		return unreadedAnswers;
	}

	public void setUnreadedAnswers(int unreadedAnswers) {
		this.unreadedAnswers = unreadedAnswers;
	}

	public int getViews() {
		return views;
	}

	public int getPhoneViews() {
		return phoneViews;
	}

	public int getSkypeViews() {
		return skypeViews;
	}

	public int getAdObserved() {
		return adObserved;
	}

	public int getCommunicatorViews() {
		return communicatorViews;
	}

	public String getPhotoUri() {
		return photoUri;
	}

	public boolean isPromoted() {
		return isPromoted;
	}

	public String getPromotedTo() {
		return promotedTo;
	}

	public boolean isUrgent() {
		return urgent;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public String getPrice() {
		return price;
	}

	public String getValidTo() {
		return validTo;
	}

	public String getValidFrom() {
		return validFrom;
	}

	public String getEditUrl() {
		return editUrl;
	}

	public String getPreviewUrl() {
		return previewUrl;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusLabel() {
		return statusLabel;
	}

	public String getStatusType() {
		return statusType;
	}

	public MyAccountAd() {

	}

	public List<ActionDetails> getActionDetails() {
		return actionDetails;
	}

	public ModeratedReason getModerationReason() {
		return moderationReason;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Field order here is the wire format; adding or moving a field needs the same change in
	 * MyAccountAd(Parcel), otherwise later fields are read from the wrong positions.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(title);
		dest.writeInt(totalAnswers);
		dest.writeInt(unreadedAnswers);
		dest.writeInt(views);
		dest.writeInt(phoneViews);
		dest.writeInt(skypeViews);
		dest.writeInt(adObserved);
		dest.writeInt(communicatorViews);
		dest.writeString(photoUri);
		// Booleans are written as single bytes, 1 for true and 0 for false.
		dest.writeByte((byte) (isPromoted ? 1 : 0));
		dest.writeString(promotedTo);
		dest.writeByte((byte) (urgent ? 1 : 0));
		dest.writeByte((byte) (highlighted ? 1 : 0));
		dest.writeString(price);
		dest.writeString(validTo);
		dest.writeString(validFrom);
		dest.writeString(editUrl);
		dest.writeString(previewUrl);
		dest.writeString(shareUrl);
		dest.writeTypedList(actionDetails);
		dest.writeParcelable(this.moderationReason, flags);
		dest.writeString(this.status);
		dest.writeString(this.statusLabel);
		dest.writeString(this.statusType);
		dest.writeParcelable(this.ad, flags);
	}

	/**
	 * Mirrors writeToParcel step by step; nested objects are read with their own class's loader so
	 * Android can find their CREATOR.
	 */
	protected MyAccountAd(Parcel in) {
		id = in.readString();
		title = in.readString();
		totalAnswers = in.readInt();
		unreadedAnswers = in.readInt();
		views = in.readInt();
		phoneViews = in.readInt();
		skypeViews = in.readInt();
		adObserved = in.readInt();
		communicatorViews = in.readInt();
		photoUri = in.readString();
		isPromoted = in.readByte() != 0;
		promotedTo = in.readString();
		urgent = in.readByte() != 0;
		highlighted = in.readByte() != 0;
		price = in.readString();
		validTo = in.readString();
		validFrom = in.readString();
		editUrl = in.readString();
		previewUrl = in.readString();
		shareUrl = in.readString();
		actionDetails = in.createTypedArrayList(ActionDetails.CREATOR);
		moderationReason = (ModeratedReason) in.readParcelable(ModeratedReason.class.getClassLoader());
		status = in.readString();
		statusLabel = in.readString();
		statusType = in.readString();
		ad = in.readParcelable(Ad.class.getClassLoader());
	}

	/**
	 * Builds a new openapi Ad from the stored model each time it is called, so repeated calls
	 * return distinct objects rather than a cached one.
	 */
	public pl.velvolin.data.openapi.Ad getAd() {
		return new pl.velvolin.data.openapi.Ad(ad);
	}
}
