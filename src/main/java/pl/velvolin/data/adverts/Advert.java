/*
 * Describes one ad entry from JSON configuration, with Jackson filling priority, provider, size,
 * id and category list and skipping unknown keys. The is* methods compare the provider string with
 * the three SOURCE constants. getSizeForAdvertView turns the size string into a value through
 * AdRequest.parseSize. matchToCategory decides whether the entry applies to a given category.
 * Parcel writing and reading follow the same field order.
 */
package pl.velvolin.data.adverts;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringDef;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import pl.norravia.adview.request.AdRequest;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"CanBeFinal"})
public class Advert implements Parcelable, Serializable {
    // Limits annotated String values to the three SOURCE constants. With SOURCE retention it is
    // checked only at compile time.
    @StringDef({SOURCE_ADMOB, SOURCE_FBAUDIENCE, SOURCE_DFP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdvertProvider {
    }

    public static final String SOURCE_ADMOB = "admob";
    public static final String SOURCE_FBAUDIENCE = "fbaudience";
    public static final String SOURCE_DFP = "dfp";
    @JsonProperty("priority")
    private int priority;
    @JsonProperty("source")
    private String provider;
    @JsonProperty("size")
    private String size;
    @JsonProperty("id")
    private String id;
    @JsonProperty("categories")
    private List<String> categories;

    public int getPriority() {
        return priority;
    }


    public String getProvider() {
        return provider;
    }

    public String getSize() {
        return size;
    }

    public String getId() {
        return id;
    }

    public List<String> getCategories() {
        return categories;
    }

    public Advert() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor below must read these values back in exactly this order.
        dest.writeInt(this.priority);
        dest.writeString(this.provider);
        dest.writeString(this.size);
        dest.writeString(this.id);
    }

    protected Advert(Parcel in) {

        this.priority = in.readInt();
        this.provider = in.readString();
        this.size = in.readString();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<Advert> CREATOR = new Parcelable.Creator<Advert>() {
        public Advert createFromParcel(Parcel source) {
            return new Advert(source);
        }

        public Advert[] newArray(int size) {
            return new Advert[size];
        }
    };

    // Putting the constant first means a null provider gives false instead of throwing.
    public boolean isAdmob() {
        return SOURCE_ADMOB.equals(provider);
    }

    public boolean isDFP() {
        return SOURCE_DFP.equals(provider);
    }

    public boolean isFBAudience() {
        return SOURCE_FBAUDIENCE.equals(provider);
    }

    public int getSizeForAdvertView() {
        return AdRequest.parseSize(size);
    }

    // A null or empty category list matches every category. Otherwise the exact string must be
    // present: for example, categories ["5","7"] match "7" but not "8".
    public boolean matchToCategory(String category) {
        return CollectionUtils.isEmpty(categories) || categories.contains(category);
    }
}
