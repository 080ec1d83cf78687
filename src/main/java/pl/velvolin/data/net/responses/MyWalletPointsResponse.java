/*
 * Wallet points history page: the base class fields plus an ArrayList of MyPoints items. In the
 * Parcel, the list is appended after the base data.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import pl.velvolin.data.account.MyPoints;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyWalletPointsResponse extends MyBasePaymentsResponse implements Parcelable {

    @JsonProperty("items")
    private ArrayList<MyPoints> items;

    public ArrayList<MyPoints> getItems() {
        return items;
    }

    public MyWalletPointsResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first to match the constructor, which runs super(in) before reading the
        // list.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(items);
    }

    protected MyWalletPointsResponse(Parcel in) {
        super(in);
        // Unlike readTypedList, createTypedArrayList builds a new list from the Parcel, so no list
        // has to be prepared first. A list written as null comes back as null.
        this.items = in.createTypedArrayList(MyPoints.CREATOR);
    }

    public static final Parcelable.Creator<MyWalletPointsResponse> CREATOR = new Parcelable.Creator<MyWalletPointsResponse>() {
        @Override
        public MyWalletPointsResponse createFromParcel(Parcel source) {
            return new MyWalletPointsResponse(source);
        }

        @Override
        public MyWalletPointsResponse[] newArray(int size) {
            return new MyWalletPointsResponse[size];
        }
    };

}
