/*
 * Carries a payment outcome between Android components as a Parcelable: a URL or id, a result
 * status, a session id and optional error details. writeToParcel and the private Parcel
 * constructor must keep the same field order: URL, session id, result ordinal, then error data.
 */
package pl.velvolin.data.payments;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentResult implements Parcelable {
    public static final Parcelable.Creator<PaymentResult> CREATOR = new Parcelable.Creator<PaymentResult>() {
        public PaymentResult createFromParcel(Parcel in) {
            return new PaymentResult(in);
        }

        public PaymentResult[] newArray(int size) {
            return new PaymentResult[size];
        }
    };
    protected String paymentUrl;
    protected Result result;
    protected String sessionId;
    protected PaymentErrorResult errorResultData;

    public PaymentResult(String paymentUrl, Result result) {
        this.paymentUrl = paymentUrl;
        this.result = result;
        // This constructor stores an empty session id rather than null.
        sessionId = "";
    }

    /**
     * The first argument is stored in paymentUrl.
     */
    public PaymentResult(String id, Result result, String sessionId) {
        this.paymentUrl = id;
        this.result = result;
        this.sessionId = sessionId;
    }

    public PaymentResult(String paymentUrl, Result result, PaymentErrorResult errorResultData, String sessionId) {
        this.paymentUrl = paymentUrl;
        this.result = result;
        this.sessionId = sessionId;
        this.errorResultData = errorResultData;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public Result getResult() {
        return result;
    }

    public PaymentErrorResult getErrorResultData() {
        return errorResultData;
    }

    public PaymentResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(paymentUrl);
        out.writeString(sessionId);
        // Writes -1 for a null result so it can be told apart from ordinal 0 (Success) when read
        // back. Reordering or inserting Result constants changes which status a written ordinal
        // maps to.
        out.writeInt(this.result == null ? -1 : this.result.ordinal());
        out.writeParcelable(errorResultData, 0);
    }

    public enum Result {
        Success,
        Fail,
        Canceled,
    }

    private PaymentResult(Parcel in) {
        paymentUrl = in.readString();
        sessionId = in.readString();
        int tmpGender = in.readInt();
        // Maps -1 back to null; any other number indexes Result.values(), so 2 gives Canceled.
        this.result = tmpGender == -1 ? null : Result.values()[tmpGender];
        errorResultData = in.readParcelable(PaymentErrorResult.class.getClassLoader());
    }
}
