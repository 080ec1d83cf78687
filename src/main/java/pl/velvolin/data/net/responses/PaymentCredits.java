/*
 * Holds a user's credit balances as strings for normal, bonus and refund credits, each raw and
 * human-readable, plus a bonus expiration and a link, and moves them through a Parcel. Values come
 * either from a payments response through the copying constructor or from a Parcel through
 * CREATOR; the class has no JSON annotations.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentCredits implements Parcelable {
    public String credits;
    public String creditsHuman;
    public String credits_normal;
    public String credits_normal_human;
    public String credits_bonus;
    public String credits_bonus_human;
    public String credits_bonus_expiration;
    public String credits_link;
    public String credits_refund;
    public String credits_refund_human;

    /**
     * Copies each value from the payments response, reading the refund pair from public fields and
     * the rest through getters. A null argument throws NullPointerException on the first call.
     */
    public PaymentCredits(MyBasePaymentsResponse credits)
    {
        this.credits = credits.getCredits();
        this.creditsHuman = credits.getCreditsHuman();
        this.credits_normal = credits.getCreditsNormal();
        this.credits_normal_human = credits.getCreditsNormalHuman();
        this.credits_refund = credits.creditsRefund;
        this.credits_refund_human = credits.creditsRefundHuman;
        this.credits_bonus = credits.getCreditsBonus();
        this.credits_bonus_human = credits.getCreditsBonusHuman();
        this.credits_bonus_expiration = credits.getCreditsBonusExpiration();
        this.credits_link = credits.getCreditsLink();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is credits, creditsHuman, the normal pair, the bonus pair, bonus expiration,
        // link, then the refund pair. The Parcel constructor reads in exactly this order, so
        // reordering one side without the other shifts every later string into the wrong field.
        dest.writeString(this.credits);
        dest.writeString(this.creditsHuman);
        dest.writeString(this.credits_normal);
        dest.writeString(this.credits_normal_human);
        dest.writeString(this.credits_bonus);
        dest.writeString(this.credits_bonus_human);
        dest.writeString(this.credits_bonus_expiration);
        dest.writeString(this.credits_link);
        dest.writeString(this.credits_refund);
        dest.writeString(this.credits_refund_human);
    }

    public PaymentCredits() {
    }

    protected PaymentCredits(Parcel in) {
        this.credits = in.readString();
        this.creditsHuman = in.readString();
        this.credits_normal = in.readString();
        this.credits_normal_human = in.readString();
        this.credits_bonus = in.readString();
        this.credits_bonus_human = in.readString();
        this.credits_bonus_expiration = in.readString();
        this.credits_link = in.readString();
        this.credits_refund = in.readString();
        this.credits_refund_human = in.readString();
    }

    public static final Parcelable.Creator<PaymentCredits> CREATOR = new Parcelable.Creator<PaymentCredits>() {
        @Override
        public PaymentCredits createFromParcel(Parcel source) {
            return new PaymentCredits(source);
        }

        @Override
        public PaymentCredits[] newArray(int size) {
            return new PaymentCredits[size];
        }
    };
}
