/*
 * Models one message thread entry from the account panel: sender and recipients, post dates, topic
 * and unread counts, an ad reference, text, attachment and star flags, and a nested ad model.
 * Jackson fills the private fields from the JSON keys named in the annotations, skipping unknown
 * keys, and the class is Parcelable so it can be passed between Android components. writeToParcel
 * and the protected Parcel constructor share one fixed field order. Only the unread count and the
 * star flag can be changed after loading.
 */
package pl.velvolin.data.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.data.ad.Ad;

/**
 * Represents message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyMessage implements Parcelable {

	@JsonProperty("id")
	private String id;

	@JsonProperty("last_post_date_label")
	private String lastPostDateLabel;

	@JsonProperty("last_post_date")
	private String lastPostDate;

	@JsonProperty("user")
	private String user;

	/**
	 * The annotation binds the key exactly as spelled, recievers; the field and getter keep their
	 * own spelling.
	 */
	@JsonProperty("recievers")
	private String recivers;

	@JsonProperty("topics_count")
	private int topicsCount;

	@JsonProperty("unreaded_count")
	private int unreadedCount;

	@JsonProperty("ad_id")
	private String adId;

	@JsonProperty("ad_title")
	private String adTitle;

	@JsonProperty("text")
	private String text;

	@JsonProperty("has_attachments")
	private boolean hasAttachments;

	@JsonProperty("order_for_ad")
	private String orderForAd;

	@JsonProperty("star")
	private boolean hasStar;

	@JsonProperty("ad_model")
	private Ad ad;

	public String getId() {
		return id;
	}

	public String getLastPostDateLabel() {
		return lastPostDateLabel;
	}

	public String getLastPostDate() {
		return lastPostDate;
	}

	public String getUser() {
		return user;
	}

	public String getRecivers() {
		return recivers;
	}

	public int getTopicsCount() {
		return topicsCount;
	}

	public int getUnreadedCount() {
		return unreadedCount;
	}

	/**
	 * Overwrites the unread count without bounds checks, so any int, negative included, is stored.
	 */
	public void setUnreadedCount(int i) {
		unreadedCount = i;
	}

	public String getAdId() {
		return adId;
	}

	public String getAdTitle() {
		return adTitle;
	}

	public String getText() {
		return text;
	}

	public boolean isHasAttachments() {
		return hasAttachments;
	}

	public String getOrderForAd() {
		return orderForAd;
	}

	public boolean isHasStar() {
		return hasStar;
	}

	public void setHasStar(boolean hasStar) {
		this.hasStar = hasStar;
	}

	public Ad getAd() {
		return ad;
	}

	public MyMessage() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes in the same order the protected constructor reads; any new field must be added at the
	 * same position in both.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.lastPostDateLabel);
		dest.writeString(this.lastPostDate);
		dest.writeString(this.user);
		dest.writeString(this.recivers);
		dest.writeInt(this.topicsCount);
		dest.writeInt(this.unreadedCount);
		dest.writeString(this.adId);
		dest.writeString(this.adTitle);
		dest.writeString(this.text);
		// Attachment and star flags each go out as one byte, 1 or 0, and are read back by testing
		// for non-zero.
		dest.writeByte((byte) (this.hasAttachments ? 1 : 0));
		dest.writeString(this.orderForAd);
		dest.writeByte((byte) (this.hasStar ? 1 : 0));
		// The nested ad is written with the caller's flags and read back using Ad's class loader.
		dest.writeParcelable(this.ad, flags);
	}

	protected MyMessage(Parcel in) {
		this.id = in.readString();
		this.lastPostDateLabel = in.readString();
		this.lastPostDate = in.readString();
		this.user = in.readString();
		this.recivers = in.readString();
		this.topicsCount = in.readInt();
		this.unreadedCount = in.readInt();
		this.adId = in.readString();
		this.adTitle = in.readString();
		this.text = in.readString();
		this.hasAttachments = in.readByte() != 0;
		this.orderForAd = in.readString();
		this.hasStar = in.readByte() != 0;
		this.ad = in.readParcelable(Ad.class.getClassLoader());
	}

	public static final Parcelable.Creator<MyMessage> CREATOR = new Parcelable.Creator<MyMessage>() {
		@Override
		public MyMessage createFromParcel(Parcel source) {
			return new MyMessage(source);
		}

		@Override
		public MyMessage[] newArray(int size) {
			return new MyMessage[size];
		}
	};
}
