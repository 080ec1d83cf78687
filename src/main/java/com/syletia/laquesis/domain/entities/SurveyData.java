/*
 * Holds a whole survey, its id and its ordered pages, so it can go into an Intent extra as a
 * Parcel; the pages carry their questions and options with them.
 */
package com.syletia.laquesis.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A survey: its id and its pages in order. */
public class SurveyData implements Parcelable {

    private final String id;
    private final List<Pages> pages;

    public SurveyData(String id, List<Pages> pages) {
        this.id = id;
        // A null page list becomes empty, so callers can loop over getPages without a null check.
        this.pages = pages != null ? pages : new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public List<Pages> getPages() {
        return pages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeTypedList(pages);
    }

    public static final Creator<SurveyData> CREATOR = new Creator<SurveyData>() {
        @Override
        public SurveyData createFromParcel(Parcel in) {
            // Mirrors writeToParcel: the id first, then the pages through Pages.CREATOR.
            return new SurveyData(in.readString(), in.createTypedArrayList(Pages.CREATOR));
        }

        @Override
        public SurveyData[] newArray(int size) {
            return new SurveyData[size];
        }
    };
}
