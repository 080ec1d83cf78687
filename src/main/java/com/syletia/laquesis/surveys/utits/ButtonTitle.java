package com.syletia.laquesis.surveys.utits;

import com.syletia.laquesis.surveys.R;

/** The survey's next button: it goes on to the next page, or is done on the last. Its title is a string resource. */
public enum ButtonTitle {
    NEXT(R.string.laquesis_next),
    DONE(R.string.laquesis_done);

    private final int title;

    ButtonTitle(int title) {
        this.title = title;
    }

    public int getTitle() {
        return title;
    }

    /** The button whose title the tag holds, or null. */
    public static ButtonTitle fromTag(Integer tag) {
        if (tag != null) {
            for (ButtonTitle buttonTitle : values()) {
                if (buttonTitle.title == tag) {
                    return buttonTitle;
                }
            }
        }
        return null;
    }
}
