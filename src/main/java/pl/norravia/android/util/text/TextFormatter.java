package pl.norravia.android.util.text;

/**
 * Puts a text that came from outside (a link, a form) in the form that the app keeps: without the
 * blanks around it.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** The text without the blanks around it; null stays null. */
    public static String format(String text) {
        return text == null ? null : text.trim();
    }
}
