/*
 * Holds the details of a finished ad posting (category, edit and login flags, photo count and
 * chosen payment type) so they can pass between Android components as a Parcelable. It is built
 * either from a PostingResult, whose getters supply the fields, or from values given one by one.
 * writeToParcel and the private Parcel constructor must write and read the fields in the same
 * order. The CREATOR gives the platform that constructor for rebuilding instances.
 */
package pl.velvolin.data.adding;

import android.os.Parcel;
import android.os.Parcelable;

import pl.velvolin.data.PostingResult;
import pl.velvolin.data.net.responses.AddAdResponse;
import pl.velvolin.logic.post.PromotionController;

public class DelayedPostSuccessData implements Parcelable {
    protected String category;
    protected boolean isEditing, isLogged;
    protected int noOfPhotos;
    protected PromotionController.PaymentType paymentType;
    /**
     * Boxed so it can be null. It is carried through the parcel with writeValue and readValue,
     * which keep a null value.
     */
    protected Boolean success;
    protected PostingResult postingResult;

    /**
     * Copies the result's category, flags and photo count into fields straight away, so
     * postingResult must not be null here. The result is also kept for getUserStatus and
     * getPostingResult.
     */
    public DelayedPostSuccessData(PostingResult postingResult, PromotionController.PaymentType paymentType) {

        this.postingResult = postingResult;
        category = postingResult.getCategoryId();
        isEditing = postingResult.getIsEdit();
        isLogged = postingResult.getIsLogged();
        noOfPhotos = postingResult.getPhotosCount();
        this.paymentType = paymentType;
    }

    public DelayedPostSuccessData(String category, boolean editing, boolean logged, int noOfPhotos, PromotionController.PaymentType paymentType) {
        this.category = category;
        isEditing = editing;
        isLogged = logged;
        this.noOfPhotos = noOfPhotos;
        this.paymentType = paymentType;
        this.postingResult = postingResult;
    }


    public PromotionController.PaymentType getPaymentType() {
        return paymentType;
    }

    public String getCategory() {
        return category;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public boolean isLogged() {
        return isLogged;
    }

    public int getNoOfPhotos() {
        return noOfPhotos;
    }

    public Boolean isSuccess() {
        return success;
    }

    /**
     * Delegates to the stored PostingResult, so it needs one to have been set.
     */
    public AddAdResponse.UserStatus getUserStatus() {
        return postingResult.getUserStatus();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        // Booleans travel as a single byte each: 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(isEditing ? (byte) 1 : (byte) 0);
        dest.writeByte(isLogged ? (byte) 1 : (byte) 0);
        dest.writeInt(this.noOfPhotos);
        // Stores the enum's ordinal, with -1 standing for null. The reader maps -1 back to null
        // and any other value through values(), so reordering the enum constants changes what an
        // already written parcel decodes to.
        dest.writeInt(this.paymentType == null ? -1 : this.paymentType.ordinal());
        dest.writeValue(this.success);
        dest.writeParcelable(this.postingResult, flags);
    }

    private DelayedPostSuccessData(Parcel in) {
        this.category = in.readString();
        this.isEditing = in.readByte() != 0;
        this.isLogged = in.readByte() != 0;
        this.noOfPhotos = in.readInt();
        int tmpPaymentType = in.readInt();
        this.paymentType = tmpPaymentType == -1 ? null : PromotionController.PaymentType.values()[tmpPaymentType];
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.postingResult = in.readParcelable(PostingResult.class.getClassLoader());

    }

    public static final Creator<DelayedPostSuccessData> CREATOR = new Creator<DelayedPostSuccessData>() {
        public DelayedPostSuccessData createFromParcel(Parcel source) {
            return new DelayedPostSuccessData(source);
        }

        public DelayedPostSuccessData[] newArray(int size) {
            return new DelayedPostSuccessData[size];
        }
    };

    public PostingResult getPostingResult() {
        return postingResult;
    }
}
