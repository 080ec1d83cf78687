/*
 * Holds one pickup or drop-off point: its name, its office code, and whether it is a machine. The
 * machine flag keeps the integer that came from JSON, and only its accessors translate it to and
 * from a boolean. All three fields are parcelled in a fixed order.
 */
package pl.velvolin.data.delivery.adding;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryPoint implements Parcelable{

    @JsonProperty("name")
    private String name;
    @JsonProperty("office_code")
    private String officeCode;
    /**
     * Stored as the raw integer from "is_machine", not as a boolean, so the exact value received
     * is kept.
     */
    @JsonProperty("is_machine")
    private int machine;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public boolean isMachine() {
        // Only exactly 1 counts as a machine. For example, 0, 2 or -1 all give false.
        return machine == 1;
    }

    public void setMachine(boolean machine) {
        // Normalises the flag to 1 for true and 0 for false.
        this.machine = machine?1:0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(officeCode);
        // The raw integer is written unchanged, so a value such as 2 survives a parcel round trip
        // and still reads as not a machine.
        parcel.writeInt(machine);
    }

    public DeliveryPoint() {
    }

    protected DeliveryPoint(Parcel in) {
        name = in.readString();
        officeCode = in.readString();
        machine = in.readInt();
    }

    public static final Creator<DeliveryPoint> CREATOR = new Creator<DeliveryPoint>() {
        @Override
        public DeliveryPoint createFromParcel(Parcel in) {
            return new DeliveryPoint(in);
        }

        @Override
        public DeliveryPoint[] newArray(int size) {
            return new DeliveryPoint[size];
        }
    };
}
