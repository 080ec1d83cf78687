/*
 * Holds a salary read from JSON, either a single value or a from/to range, with currency, period
 * and a gross flag. It renders the salary as a display string with strong tags and is parceled
 * field by field in one fixed order.
 */
package pl.velvolin.data.ad;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.AppResources;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Salary implements Parcelable {

    @JsonProperty("from")
    private String from;

    @JsonProperty("to")
    private String to;

    @JsonProperty("value")
    private String value;

    @JsonProperty("currency")
    private String currency;

    @JsonProperty("period")
    private String period;

    @JsonProperty("gross")
    private boolean gross;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPeriod() {
        return period;
    }

    public boolean isGross() {
        return gross;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.from);
        dest.writeString(this.to);
        dest.writeString(this.value);
        dest.writeString(this.currency);
        dest.writeString(this.period);
        // The boolean is stored as one byte, 1 or 0, and is read back as true for any nonzero
        // byte.
        dest.writeByte(this.gross ? (byte) 1 : (byte) 0);
    }

    public Salary() {
    }

    protected Salary(Parcel in) {
        this.from = in.readString();
        this.to = in.readString();
        this.value = in.readString();
        this.currency = in.readString();
        this.period = in.readString();
        this.gross = in.readByte() != 0;
    }

    /**
     * A salary counts as a range only when to is non-empty; from is not checked.
     */
    public boolean isRange() {
        return !TextUtils.isEmpty(to);
    }

    /**
     * Builds markup, not plain text: amounts are wrapped in strong tags, and the from, to and
     * gross words come from string resources. Example: a range of 3000 to 4000 PLN, gross, with
     * period "month" gives the from-word, "<strong>3000 PLN</strong>", the to-word, "<strong>4000
     * PLN</strong>", the gross-word, then "month", all space separated. For a single value, value
     * replaces from and both to parts are skipped.
     */
    public String getFormattedString(Context context) {
        StringBuilder salaryBuilder = new StringBuilder();
        if (isRange()) {
            salaryBuilder.append(context.getString(AppResources.string.from)).append(" ");
        }
        salaryBuilder.append("<strong>").append(isRange() ? from : value).append(" ").append(currency).append("</strong>").append(" ");
        if (isRange()) {
            salaryBuilder.append(context.getString(AppResources.string.to)).append(" ").append("<strong>").append(to).append(" ").append(currency).append("</strong>").append(" ");
        }
        if (isGross()) {
            salaryBuilder.append(context.getString(AppResources.string.gross)).append(" ");
        }
        // With no period, the result ends in a trailing space.
        if (period != null) {
            salaryBuilder.append(period);
        }
        return salaryBuilder.toString();
    }

    public static final Parcelable.Creator<Salary> CREATOR = new Parcelable.Creator<Salary>() {
        @Override
        public Salary createFromParcel(Parcel source) {
            return new Salary(source);
        }

        @Override
        public Salary[] newArray(int size) {
            return new Salary[size];
        }
    };
}
