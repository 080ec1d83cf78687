/*
 * Holds one survey page and its questions, and packs them into a Parcel, each question written
 * through its own writeToParcel.
 */
package com.syletia.laquesis.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A page of a survey: its place in the survey and its questions. */
public class Pages implements Parcelable {

    private final int order;
    private final List<Questions> questions;

    public Pages(int order, List<Questions> questions) {
        this.order = order;
        // A null list becomes an empty one, so getQuestions never returns null and writeTypedList
        // always has a list to write.
        this.questions = questions != null ? questions : new ArrayList<>();
    }

    public int getOrder() {
        return order;
    }

    public List<Questions> getQuestions() {
        return questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order);
        dest.writeTypedList(questions);
    }

    public static final Creator<Pages> CREATOR = new Creator<Pages>() {
        @Override
        public Pages createFromParcel(Parcel in) {
            // Reads in write order: the int order first, then the questions rebuilt one by one
            // with Questions.CREATOR.
            return new Pages(in.readInt(), in.createTypedArrayList(Questions.CREATOR));
        }

        @Override
        public Pages[] newArray(int size) {
            return new Pages[size];
        }
    };
}
