package pl.velvolin.interfaces;

/**
 * A screen's part that handles the back press itself before its screen does.
 */
public interface BackPressHandler {

    /**
     * True when the press was handled here, so the screen leaves it alone.
     */
    boolean handleBackPressed();
}
