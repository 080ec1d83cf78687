/*
 * Holds one points entry, an amount and a date both kept as text, read by Jackson from JSON with
 * unknown keys ignored and parcelled as two strings.
 */
package pl.velvolin.data.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Represents points for user's account panel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyPoints implements Parcelable {

	@JsonProperty("amount")
	private String amount;

	@JsonProperty("date")
	private String date;

	public String getAmount() {
		return amount;
	}

	public String getDate() {
		return date;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(amount);
		dest.writeString(date);
	}

	public static final Parcelable.Creator<MyPoints> CREATOR = new Parcelable.Creator<MyPoints>() {
		public MyPoints createFromParcel(Parcel in) {
			return new MyPoints(in);
		}

		public MyPoints[] newArray(int size) {

			return new MyPoints[size];
		}
	};

	public MyPoints() {

	}

	/**
	 * Reads amount then date, the same order writeToParcel writes them; swapping one side would
	 * swap the values.
	 */
	private MyPoints(Parcel in) {
		amount = in.readString();
		date = in.readString();
	}
}
