package pl.norravia.adview.interfaces;

/**
 * Told by a vendor's loader how loading its ad went.
 */
public interface AdViewListener {

    void onAdFailed();

    void onAdStatus(String status);
}
