/*
 * Works out a delivery price and the discount on it. calculate sets the total from a
 * PriceDefinition, and both it and every discount setter end in recalculate. recalculate derives
 * the discount and the final price and reports them to the listener, if one is set. Only the four
 * amounts are parcelled, so a restored instance has no listener until setListener is called again.
 */
package pl.velvolin.delivery.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;

import pl.velvolin.data.delivery.adding.PriceDefinition;

public class PriceDivision implements Parcelable {
    private double totalPrice;
    private double finalPrice;
    private double discountAmount;
    private double discountRate;
    private PriceListener listener;

    private DecimalFormat formatter = new DecimalFormat("0.00");

    /**
     * Example: a base of 10.00, nominal with value 200, 2% cd and 25% discount gives a cd fee of
     * 4.00, cut to 3.00, so 13.00. A declaration of 500 at 1% adds 5.00, for a total of 18.00. The
     * discount cuts only the cd part, not the base or the declaration.
     */
    public void calculate(PriceDefinition priceDefinition, double value, boolean nominal, double declaration) {
        PriceDefinition.Price price = priceDefinition.getPrice();
        double nominalPrice = Double.parseDouble(price.getValue());

        if (nominal) {
            double cdValue = roundToCents(value * (price.getCdPercentWithoutDiscount() / 100.0));
            double afterDiscount = cdValue * (1.0 - price.getDiscount() / 100.0);
            nominalPrice += roundToCents(afterDiscount);
        }

        double declarationValue = roundToCents(declaration * price.getOcPercent() / 100.0);

        totalPrice = roundToCents(nominalPrice + declarationValue);
        recalculate();
    }

    public void clearDiscount() {
        setDiscountRate(0);
    }

    public void applyFullDiscount() {
        setDiscountRate(1);
    }

    /**
     * The rate is part/whole, so 1 of 4 gives 0.25; a whole of 0 gives an infinite or NaN rate.
     */
    public void setDiscountRatio(int part, int whole) {
        setDiscountRate(part/(double)whole);
    }

    protected void setDiscountRate(double rate) {
        discountRate = rate;
        recalculate();
    }

    /**
     * With a total of 18.00 and a rate of 0.25, the discount is 4.50 and the final price 13.50.
     * discountRate stays as set, so a later calculate applies the same ratio to the new total.
     */
    private void recalculate() {
        discountAmount = roundToCents(totalPrice * discountRate);
        finalPrice = totalPrice - discountAmount;

        if (listener != null) {
            listener.onPriceChanged(totalPrice, finalPrice, discountAmount);
        }
    }

    public void setListener(PriceListener listener) {
        this.listener = listener;
    }

    private double roundToCents(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String formatPrice(double value) {
        return formatter.format(value);
    }

    /**
     * The default-locale format can use a comma separator, such as 13,50, which becomes 13.50
     * here.
     */
    public String formatPriceDot(double value) {
        return formatter.format(value).replace(",", ".");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.totalPrice);
        dest.writeDouble(this.finalPrice);
        dest.writeDouble(this.discountAmount);
        dest.writeDouble(this.discountRate);
    }

    public PriceDivision() {
    }

    protected PriceDivision(Parcel in) {
        this.totalPrice = in.readDouble();
        this.finalPrice = in.readDouble();
        this.discountAmount = in.readDouble();
        this.discountRate = in.readDouble();
    }

    public interface PriceListener {
        void onPriceChanged(double totalPrice, double finalPrice, double discountAmount);
    }

    public static final Creator<PriceDivision> CREATOR = new Creator<PriceDivision>() {
        @Override
        public PriceDivision createFromParcel(Parcel source) {
            return new PriceDivision(source);
        }

        @Override
        public PriceDivision[] newArray(int size) {
            return new PriceDivision[size];
        }
    };
}
