package com.syletia.laquesis.surveys.utits;

/** A survey question's type as the server names it, and the row that shows it. */
public enum RecyclerViewItemType {
    STATICTEXT("statictext", ViewHolderType.STATIC_TEXT),
    RADIO("radio", ViewHolderType.RADIO),
    CHECKBOX("checkbox", ViewHolderType.CHECKBOX),
    SINGLELINE("singleline", ViewHolderType.SINGLELINE_INPUT),
    MULTILINE("multiline", ViewHolderType.MULTILINE_INPUT),
    RATING("rating", ViewHolderType.RATING);

    private final String name;
    private final ViewHolderType viewHolderType;

    RecyclerViewItemType(String name, ViewHolderType viewHolderType) {
        this.name = name;
        this.viewHolderType = viewHolderType;
    }

    /** The type so named (in any case), or null. */
    public static RecyclerViewItemType fromString(String name) {
        if (name != null) {
            for (RecyclerViewItemType type : values()) {
                if (type.name.equalsIgnoreCase(name.trim())) {
                    return type;
                }
            }
        }
        return null;
    }

    /** The view type of the row of a question of this type; -1 for a type not known. */
    public static int getType(String name) {
        RecyclerViewItemType type = fromString(name);
        return type == null ? -1 : type.viewHolderType.getValue();
    }
}
