package pl.norravia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * ScrollView that reports each scroll change to every registered listener, in the order they were
 * added.
 */
public class NotifyingScrollView extends ScrollView {
    public interface OnScrollListener {
        /**
         * Called when the scroll position of this view changes.
         *  @param scrollView Reference to the view whose scroll position has changed.
         * @param l Current horizontal scroll origin.
         * @param t Current vertical scroll origin.
         * @param oldl Previous horizontal scroll origin.
         * @param oldt Previous vertical scroll origin.
         */
        void onScrollChanged2(ScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    private List<OnScrollListener> listeners = new ArrayList<>();

    public NotifyingScrollView(Context context) {
        super(context);
    }

    public NotifyingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotifyingScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Listeners are called only after the superclass has handled the change.
        super.onScrollChanged(l, t, oldl, oldt);
        // Adding a listener from inside a callback changes the list during iteration and throws
        // ConcurrentModificationException.
        for (OnScrollListener listener : listeners) {
            listener.onScrollChanged2(this, l, t, oldl, oldt);
        }
    }

    /**
     * Duplicates are kept and notified twice; there is no removal method.
     */
    public void addOnScrollListener(OnScrollListener onScrollListener) {
        listeners.add(onScrollListener);

    }
}
