package pl.norravia.adview.loader;

import android.content.Context;
import android.widget.LinearLayout;

import pl.norravia.adview.exceptions.InvalidCallbackException;
import pl.norravia.adview.interfaces.AdViewListener;
import pl.norravia.adview.request.AdRequest;

/**
 * Stand-in for the loader of the Facebook ads SDK, which can't be had here: there is no ad to load, so
 * it tells the listener that loading failed and the container tries its next vendor.
 */
public class FacebookLoader {

    public void load(Context context, LinearLayout layout, AdRequest request, AdViewListener listener) throws InvalidCallbackException {
        if (listener == null) {
            throw new InvalidCallbackException();
        }
        listener.onAdFailed();
    }
}
