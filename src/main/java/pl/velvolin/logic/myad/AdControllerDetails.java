/*
 * A Parcelable holder that pairs an Ad with its list type and, when built from a MyAccountAd, an
 * edit URL. writeToParcel and the Parcel constructor must stay in the same order: ad, editUrl,
 * then the list type. The list type is written as its enum ordinal, with -1 standing for null.
 */
package pl.velvolin.logic.myad;

import android.os.Parcel;
import android.os.Parcelable;

import pl.velvolin.data.account.MyAccountAd;
import pl.velvolin.data.net.responses.MyAdListType;
import pl.velvolin.data.openapi.Ad;

public class AdControllerDetails implements Parcelable {
    private Ad ad;

    private String editUrl;
	private MyAdListType listType;

	public Ad getAd() {
        return ad;
    }

	public MyAdListType getListType() {
        return listType;
    }

    /**
     * Copies the ad and the edit URL out of the account ad.
     */
    public AdControllerDetails(MyAccountAd ad, MyAdListType listType) {
        this.ad = ad.getAd();
        this.editUrl = ad.getEditUrl();
        this.listType = listType;
    }

    /**
     * With this constructor editUrl stays null.
     */
    public AdControllerDetails(Ad ad, MyAdListType listType) {
        this.ad = ad;
        this.listType = listType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.ad, flags);
        dest.writeString(this.editUrl);
        dest.writeInt(this.listType == null ? -1 : this.listType.ordinal());
    }

    protected AdControllerDetails(Parcel in) {
        this.ad = in.readParcelable(Ad.class.getClassLoader());
        this.editUrl = in.readString();
        int tmpListType = in.readInt();
        // The ordinal indexes MyAdListType.values(), so a parcel decodes according to the enum's
        // current declaration order.
        this.listType = tmpListType == -1 ? null : MyAdListType.values()[tmpListType];
    }

    public static final Parcelable.Creator<AdControllerDetails> CREATOR = new Parcelable.Creator<AdControllerDetails>() {
        @Override
        public AdControllerDetails createFromParcel(Parcel source) {
            return new AdControllerDetails(source);
        }

        @Override
        public AdControllerDetails[] newArray(int size) {
            return new AdControllerDetails[size];
        }
    };
}
