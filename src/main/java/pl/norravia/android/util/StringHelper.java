package pl.norravia.android.util;

/**
 * Turns texts into the forms that the framework takes.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * A tag of letters, digits and underscores: the same text always gives the same tag, so a
     * notification tagged by it replaces the earlier one of that text.
     */
    public static String toTag(String text) {
        return text == null ? "" : text.replaceAll("[^A-Za-z0-9]", "_");
    }
}
