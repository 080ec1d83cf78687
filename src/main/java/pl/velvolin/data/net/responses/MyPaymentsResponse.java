/*
 * Payment history page: the base class's paging and credit fields plus a list of MyPayment items.
 * When parceled, the list is appended after the base data.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.account.MyPayment;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyPaymentsResponse extends MyBasePaymentsResponse implements Parcelable {

    /**
     * items is null when the JSON lacks the key.
     */
    @JsonProperty("items")
    private List<MyPayment> items;

    public List<MyPayment> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data must be written before the list, because the Parcel constructor calls
        // super(in) before reading items.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(items);
    }

    public MyPaymentsResponse() {
    }

    protected MyPaymentsResponse(Parcel in) {
        super(in);
        // readTypedList needs an existing list to fill, so an empty ArrayList is created before
        // the call.
        if (items == null) {
            items = new ArrayList<>();
        }
        in.readTypedList(items, MyPayment.CREATOR);
    }

    public static final Parcelable.Creator<MyPaymentsResponse> CREATOR = new Parcelable.Creator<MyPaymentsResponse>() {
        @Override
        public MyPaymentsResponse createFromParcel(Parcel source) {
            return new MyPaymentsResponse(source);
        }

        @Override
        public MyPaymentsResponse[] newArray(int size) {
            return new MyPaymentsResponse[size];
        }
    };
}
