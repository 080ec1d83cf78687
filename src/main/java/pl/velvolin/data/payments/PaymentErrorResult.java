/*
 * Carries a failed payment's error code and message as immutable values. It is passed between
 * Android components as a Parcelable, with the code written first and the message second.
 */
package pl.velvolin.data.payments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Why a payment failed: the payment service's error code and its message.
 */
public class PaymentErrorResult implements Parcelable {

    public static final Parcelable.Creator<PaymentErrorResult> CREATOR = new Parcelable.Creator<PaymentErrorResult>() {
        public PaymentErrorResult createFromParcel(Parcel in) {
            return new PaymentErrorResult(in);
        }

        public PaymentErrorResult[] newArray(int size) {
            return new PaymentErrorResult[size];
        }
    };

    private final String errorCode;
    private final String message;

    public PaymentErrorResult(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * Only the CREATOR can reach this constructor. It reads the code, then the message, in the
     * same order writeToParcel writes them.
     */
    private PaymentErrorResult(Parcel in) {
        errorCode = in.readString();
        message = in.readString();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(errorCode);
        out.writeString(message);
    }
}
