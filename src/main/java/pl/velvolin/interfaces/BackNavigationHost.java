package pl.velvolin.interfaces;

/** A screen whose back navigation a web page drives. */
public interface BackNavigationHost {

    /** Goes back, as the back key does. */
    void goBack();

    /** Shows or hides the screen's back arrow. */
    void setBackVisible(boolean visible);
}
