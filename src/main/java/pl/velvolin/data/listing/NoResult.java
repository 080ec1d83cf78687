/*
 * Explains an empty listing and what the user could try instead: reason strings, suggested
 * categories, a distance suggestion and the original search params. Jackson fills it, and it can
 * travel in a Parcel. writeToParcel and the Parcel constructor must keep the order reason,
 * categories, distance, params.
 */
package pl.velvolin.data.listing;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * OpenApi NoResult model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoResult implements Parcelable {

    public static final Creator<NoResult> CREATOR = new Creator<NoResult>() {
        @Override
        public NoResult createFromParcel(Parcel source) {
            return new NoResult(source);
        }

        @Override
        public NoResult[] newArray(int size) {
            return new NoResult[size];
        }
    };
    @JsonProperty("reason")
    private List<String> reason;

    @JsonProperty("categories")
    private List<CategorySuggestion> categorySuggestions;

    @JsonProperty("distance")
    private NoResultDistance distanceSuggestion;

    @JsonProperty("params")
    private NoResultParams params;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list encoding must match its reader: writeList pairs with readList, and
        // writeTypedList pairs with readTypedList using CategorySuggestion.CREATOR.
        dest.writeList(this.reason);
        dest.writeTypedList(this.categorySuggestions);
        // writeParcelable also stores the class name, which lets readParcelable rebuild the
        // object, or return null when null was written.
        dest.writeParcelable(this.distanceSuggestion, flags);
        dest.writeParcelable(this.params, flags);
    }

    public NoResult() {
    }

    public List<String> getReason() {
        return reason;
    }

    public List<CategorySuggestion> getCategorySuggestions() {
        return categorySuggestions;
    }

    public NoResultDistance getDistanceSuggestion() {
        return distanceSuggestion;
    }

    public NoResultParams getParams() {
        return params;
    }

    /**
     * Both lists are created empty and then filled in place, so a list that was null when written
     * comes back as an empty list rather than null.
     */
    private NoResult(Parcel in) {

        reason = new ArrayList<String>();
        in.readList(reason, List.class.getClassLoader());


        categorySuggestions = new ArrayList<>();
        in.readTypedList(categorySuggestions, CategorySuggestion.CREATOR);
        // Each class loader lets readParcelable find the CREATOR of the named class.
        distanceSuggestion = in.readParcelable(NoResultDistance.class.getClassLoader());
        params = in.readParcelable(NoResultParams.class.getClassLoader());
    }
}
