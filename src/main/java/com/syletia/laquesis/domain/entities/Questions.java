package com.syletia.laquesis.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A question of a survey page: its id, title, type (how it is answered), whether it must be
 * answered, the answers it offers, and which of them is the free-text "other" answer with the hint
 * of its text field.
 */
public class Questions implements Parcelable {

    private final String id;
    private final String title;
    private final String type;
    private final boolean required;
    private final boolean randomized;
    private final List<Options> options;
    private final String otherId;
    private final String otherHint;
    private String nextButtonText;
    private List<Options> randomizedOptions;

    public Questions(String id, String title, String type, boolean required, boolean randomized,
                     List<Options> options, String otherId, String otherHint) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.required = required;
        this.randomized = randomized;
        this.options = options != null ? options : new ArrayList<>();
        this.otherId = otherId;
        this.otherHint = otherHint;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public List<Options> getOptions() {
        return options;
    }

    public String getOtherId() {
        return otherId;
    }

    /** Whether one of the options is the free-text "other" answer. */
    public boolean hasOtherOption() {
        if (otherId != null) {
            for (Options option : options) {
                if (otherId.equals(option.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The hint of the "other" answer's text field; none when the survey gives none. */
    public String otherHintText() {
        return otherHint != null ? otherHint : "";
    }

    /**
     * The options in the order shown: shuffled once when the question asks for it, the "other"
     * answer staying last; in the given order otherwise.
     */
    public List<Options> getRandomizedOptions() {
        if (randomizedOptions == null) {
            List<Options> shown = new ArrayList<>(options);
            if (randomized) {
                Options other = null;
                for (Options option : shown) {
                    if (option.getId().equals(otherId)) {
                        other = option;
                    }
                }
                shown.remove(other);
                Collections.shuffle(shown);
                if (other != null) {
                    shown.add(other);
                }
            }
            randomizedOptions = shown;
        }
        return randomizedOptions;
    }

    public String getNextButtonText() {
        return nextButtonText;
    }

    public void setNextButtonText(String nextButtonText) {
        this.nextButtonText = nextButtonText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeInt(required ? 1 : 0);
        dest.writeInt(randomized ? 1 : 0);
        dest.writeTypedList(options);
        dest.writeString(otherId);
        dest.writeString(otherHint);
        dest.writeString(nextButtonText);
    }

    public static final Creator<Questions> CREATOR = new Creator<Questions>() {
        @Override
        public Questions createFromParcel(Parcel in) {
            Questions questions = new Questions(in.readString(), in.readString(), in.readString(), in.readInt() != 0,
                    in.readInt() != 0, in.createTypedArrayList(Options.CREATOR), in.readString(), in.readString());
            questions.nextButtonText = in.readString();
            return questions;
        }

        @Override
        public Questions[] newArray(int size) {
            return new Questions[size];
        }
    };
}
