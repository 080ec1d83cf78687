/*
 * A suggested category with its id, label and ad count, parsed from JSON and passed between
 * Android components as a Parcelable. Parcel reads are positional, so writeToParcel and the
 * private Parcel constructor must handle the fields in the same order: id, name, counter.
 */
package pl.velvolin.data.listing;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OpenApi CategorySuggestion model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CategorySuggestion implements Parcelable {

    /**
     * Parcel uses this to rebuild instances, and NoResult passes it to readTypedList to restore
     * its list of suggestions.
     */
    public static final Creator<CategorySuggestion> CREATOR = new Creator<CategorySuggestion>() {
        @Override
        public CategorySuggestion createFromParcel(Parcel source) {
            return new CategorySuggestion(source);
        }

        @Override
        public CategorySuggestion[] newArray(int size) {
            return new CategorySuggestion[size];
        }
    };
    /**
     * Category Id
     */
    @JsonProperty("id")
    private String categoryId;

    /**
     * Category label
     */
    @JsonProperty("name")
    private String name;

    /**
     * Total ads in category
     */
    @JsonProperty("counter")
    private int counter;

    /**
     * Get Category Id
     *
     * @return Id of a category
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Get category's label
     *
     * @return Category label
     */
    public String getName() {
        return name;
    }

    /**
     * Get total ads in category
     *
     * @return Total ads
     */
    public int getCounter() {
        return counter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryId);
        dest.writeString(this.name);
        dest.writeInt(this.counter);
    }

    /**
     * No-argument constructor through which Jackson creates the object before setting the
     * annotated fields.
     */
    public CategorySuggestion() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. If either side is reordered, values land in
     * the wrong fields, or the int is read from string data.
     */
    private CategorySuggestion(Parcel in) {
        this.categoryId = in.readString();
        this.name = in.readString();
        this.counter = in.readInt();
    }
}
