package pl.velvolin.interfaces;

/** The host of a web fragment (see {@code WebFragment}). */
public interface WebViewListener {

    /** The user goes back: the web fragment handles it. */
    void hasFacebookAppId();

    /** Whether the page reached its redirect address (the login went through). */
    void setFragmentFlag(boolean loginOk);
}
