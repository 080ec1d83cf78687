package com.syletia.laquesis.surveys.utits;

/** The kinds of row of the survey's list (its item view types). */
public enum ViewHolderType {
    STATIC_TEXT(0),
    RADIO(1),
    CHECKBOX(2),
    SINGLELINE_INPUT(3),
    MULTILINE_INPUT(4),
    RATING(5);

    private final int value;

    ViewHolderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ViewHolderType fromInt(int value) {
        for (ViewHolderType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
