/*
 * WebView that swallows a NullPointerException thrown from the platform's window focus handling,
 * so a focus change cannot crash the app; the constructors delegate unchanged.
 */
package pl.norravia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixedWebView extends WebView {

    private static final String TAG = FixedWebView.class.getSimpleName();

    public FixedWebView(Context context) {
        super(context);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Only NullPointerException is caught; any other exception still propagates, and whatever
        // super would have done after the throw point is skipped.
        try {
            super.onWindowFocusChanged(hasWindowFocus);
        } catch (NullPointerException ex) {
            // a NullPointerException from the platform WebView is ignored
        }
    }

}
