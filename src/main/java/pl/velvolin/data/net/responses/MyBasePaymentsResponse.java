/*
 * Shared base for paged payment and wallet replies. Jackson fills the paging counters, a set of
 * credit amounts kept as strings in raw and human-readable pairs, a bonus expiry and a top-up
 * link. Subclasses add their item list and extend parceling by calling super.writeToParcel first
 * and super(in) first, so the base part always sits at the start of the Parcel.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyBasePaymentsResponse implements Parcelable {

    /**
     * totalItems is a long while the other counters are int, and the Parcel uses
     * writeLong/readLong for it to match.
     */
    @JsonProperty("total_items")
    protected long totalItems;

    @JsonProperty("items_on_page")
    protected int itemsOnPage;

    @JsonProperty("page")
    protected int page;

    @JsonProperty("total_pages")
    protected int totalPages;

    /**
     * Each credit amount comes as a pair, the value and a *_human display form. Both are kept as
     * the strings the server sent, with no parsing here.
     */
    @JsonProperty("credits")
    protected String credits;

    @JsonProperty("credits_human")
    protected String creditsHuman;

    @JsonProperty("credits_normal")
    protected String creditsNormal;

    @JsonProperty("credits_normal_human")
    protected String creditsNormalHuman;

    @JsonProperty("credits_bonus")
    protected String creditsBonus;

    @JsonProperty("credits_bonus_human")
    protected String creditsBonusHuman;

    @JsonProperty("credits_refund")
    protected String creditsRefund;

    @JsonProperty("credits_refund_human")
    protected String creditsRefundHuman;

    @JsonProperty("credits_bonus_expiration")
    protected String creditsBonusExpiration;

    @JsonProperty("credits_topup_link")
    protected String creditsLink;

    public long getTotalItems() {
        return totalItems;
    }

    public int getItemsOnPage() {
        return itemsOnPage;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getCredits() {
        return credits;
    }

    public String getCreditsHuman() {
        return creditsHuman;
    }

    public String getCreditsNormal() {
        return creditsNormal;
    }

    public String getCreditsNormalHuman() {
        return creditsNormalHuman;
    }

    public String getCreditsBonus() {
        return creditsBonus;
    }

    public String getCreditsBonusHuman() {
        return creditsBonusHuman;
    }

    public String getCreditsRefund() {
        return creditsRefund;
    }

    public String getCreditsRefundHuman() {
        return creditsRefundHuman;
    }

    public String getCreditsBonusExpiration() {
        return creditsBonusExpiration;
    }

    public String getCreditsLink() {
        return creditsLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout is long totalItems, three ints, then credits and creditsHuman. The Parcel
     * constructor and every subclass that appends data depend on this exact order and count.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.totalItems);
        dest.writeInt(this.itemsOnPage);
        dest.writeInt(this.page);
        dest.writeInt(this.totalPages);
        dest.writeString(this.credits);
        dest.writeString(this.creditsHuman);
    }

    public MyBasePaymentsResponse() {
    }

    /**
     * Reads back in the same order as writeToParcel. Subclasses call this first, so their own data
     * starts right after creditsHuman.
     */
    protected MyBasePaymentsResponse(Parcel in) {
        this.totalItems = in.readLong();
        this.itemsOnPage = in.readInt();
        this.page = in.readInt();
        this.totalPages = in.readInt();
        this.credits = in.readString();
        this.creditsHuman = in.readString();
    }

    public static final Creator<MyBasePaymentsResponse> CREATOR = new Creator<MyBasePaymentsResponse>() {
        @Override
        public MyBasePaymentsResponse createFromParcel(Parcel source) {
            return new MyBasePaymentsResponse(source);
        }

        @Override
        public MyBasePaymentsResponse[] newArray(int size) {
            return new MyBasePaymentsResponse[size];
        }
    };
}
