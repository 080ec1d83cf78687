/*
 * Linear layout manager that lays out extra space past the visible area, so items are built before
 * they are scrolled to.
 */
package pl.norravia.android.views.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class PreCachingLinearLayoutManager extends LinearLayoutManager {

    private Integer extraLayoutSpace = null;


    public PreCachingLinearLayoutManager(Context context) {
        super(context);
    }

    public PreCachingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public PreCachingLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // A set, positive extraLayoutSpace wins, and the null test runs before unboxing. Null,
        // zero or negative values fall back to 300 pixels.
        if (extraLayoutSpace != null && extraLayoutSpace > 0) {
            return extraLayoutSpace;
        }

        return 300;
    }
}
