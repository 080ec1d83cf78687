package pl.norravia.adview.interfaces;

import android.content.Context;
import android.widget.LinearLayout;

import pl.norravia.adview.exceptions.InvalidCallbackException;
import pl.norravia.adview.request.AdRequest;

/**
 * An ad vendor that the app brings itself: it loads its ad into the layout and tells the
 * listener how that went.
 */
public interface CustomVendor {

    void load(Context context, LinearLayout layout, AdRequest request, AdViewListener listener) throws InvalidCallbackException;
}
