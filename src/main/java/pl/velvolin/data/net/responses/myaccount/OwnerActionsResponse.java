/*
 * Wraps the list of actions available to an ad owner, read from the JSON key "actions" with
 * unknown keys ignored, and parcels it as a typed list of ActionDetails.
 */
package pl.velvolin.data.net.responses.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.net.responses.ActionDetails;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OwnerActionsResponse implements Parcelable {

    @JsonProperty("actions")
    private List<ActionDetails> actionDetails;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the count, then each element through its own writeToParcel. A null
        // list is written as -1, and createTypedArrayList then returns null, so null survives the
        // round trip.
        dest.writeTypedList(actionDetails);
    }

    public OwnerActionsResponse() {
    }

    protected OwnerActionsResponse(Parcel in) {
        this.actionDetails = in.createTypedArrayList(ActionDetails.CREATOR);
    }

    public static final Creator<OwnerActionsResponse> CREATOR = new Creator<OwnerActionsResponse>() {
        @Override
        public OwnerActionsResponse createFromParcel(Parcel source) {
            return new OwnerActionsResponse(source);
        }

        @Override
        public OwnerActionsResponse[] newArray(int size) {
            return new OwnerActionsResponse[size];
        }
    };

    public List<ActionDetails> getActionDetails() {
        return actionDetails;
    }
}
