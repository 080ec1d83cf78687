/*
 * Adds no fields, so its parcel is the base one, and picking a plain Region always leads on to its
 * cities.
 */
package pl.velvolin.data.location;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A region; its cities come next.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Region extends BaseLocation {

    public Region() {
    }

    public Region(Parcel in) {
        super(in);
    }

    @Override
    public boolean isNextVisible() {
        return true;
    }
}
