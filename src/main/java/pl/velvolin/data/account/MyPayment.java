/*
 * Models one payment entry on the account panel, with date strings, name and price as text and a
 * nested AdPayment describing the paid-for ad. Jackson fills both classes from JSON, ignoring
 * unknown keys, and both are Parcelable: the outer writeToParcel writes its five strings then the
 * nested AdPayment, which writes its own three strings in turn. Reading mirrors this through each
 * class's private Parcel constructor.
 */
package pl.velvolin.data.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Represents payment for account panel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyPayment implements Parcelable {

	@JsonProperty("id")
	private String id;

	@JsonProperty("date")
	private String date;

	@JsonProperty("date_human")
	private String humanDate;

	@JsonProperty("name")
	private String name;

	@JsonProperty("price")
	private String price;

	@JsonProperty("ad")
	private AdPayment ad;

	public String getId() {
		return id;
	}

	public String getDate() {
		return date;
	}

	public String getHumanDate() {
		return humanDate;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public AdPayment getAd() {
		return ad;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(date);
		dest.writeString(humanDate);
		dest.writeString(name);
		dest.writeString(price);
		// Flags are fixed at 0 here rather than passing on the caller's flags.
		dest.writeParcelable(ad, 0);
	}

	public static final Parcelable.Creator<MyPayment> CREATOR = new Parcelable.Creator<MyPayment>() {
		public MyPayment createFromParcel(Parcel in) {
			return new MyPayment(in);
		}

		public MyPayment[] newArray(int size) {

			return new MyPayment[size];
		}
	};

	public MyPayment() {

	}

	/**
	 * Reads the five strings in write order, then the AdPayment using its own class loader so its
	 * CREATOR can be found.
	 */
	private MyPayment(Parcel in) {
		this.id = in.readString();
		this.date = in.readString();
		this.humanDate = in.readString();
		this.name = in.readString();
		this.price = in.readString();
		this.ad = in.readParcelable(AdPayment.class.getClassLoader());
	}

	/**
	 * Represents ad information from payment.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class AdPayment implements Parcelable {

		@JsonProperty("id")
		private String adId;

		/**
		 * Bound to the camel-case key dataUrl, unlike the snake-case keys of the outer class.
		 */
		@JsonProperty("dataUrl")
		private String url;

		@JsonProperty("title")
		private String title;

		public String getAdId() {
			return adId;
		}

		public String getTitle() {
			return title;
		}

		public String getUrl() {
			return url;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * The order adId, url, title must match the private AdPayment constructor.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(adId);
			dest.writeString(url);
			dest.writeString(title);
		}

		public static final Parcelable.Creator<AdPayment> CREATOR = new Parcelable.Creator<AdPayment>() {
			public AdPayment createFromParcel(Parcel in) {
				return new AdPayment(in);
			}

			public AdPayment[] newArray(int size) {
				return new AdPayment[size];
			}
		};

		public AdPayment() {

		}

		private AdPayment(Parcel in) {
			this.adId = in.readString();
			this.url = in.readString();
			this.title = in.readString();
		}
	}

}
