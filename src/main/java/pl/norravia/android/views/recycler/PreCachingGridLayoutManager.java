/*
 * Grid layout manager that lays out extra space beyond the visible area, so items are created
 * before they scroll into view.
 */
package pl.norravia.android.views.recycler;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class PreCachingGridLayoutManager extends GridLayoutManager {

    private Integer extraLayoutSpace = null;

    public PreCachingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public PreCachingGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public PreCachingGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // extraLayoutSpace is used only when it is non-null and above zero; the null check comes
        // first so unboxing cannot throw. Otherwise 300 pixels of extra space are laid out.
        if (extraLayoutSpace != null && extraLayoutSpace > 0) {
            return extraLayoutSpace;
        }

        return 300;
    }
}
