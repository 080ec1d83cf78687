/*
 * View pager meant to hold other view pagers. It stops intercepting touches during a fake drag.
 * When ViewPager asks whether a child can scroll, a nested pager keeps a horizontal drag until it
 * reaches its first or last page.
 */
package pl.norravia.android.views.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class FixedParentViewPager extends ViewPager {
    public FixedParentViewPager(Context context) {
        super(context);
    }

    public FixedParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a fake drag this returns false, so touches go to children instead of starting a
        // drag here.
        return !isFakeDragging() && super.onInterceptTouchEvent(ev);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Example: a nested pager with 3 pages, on page 2, with dx -10 gives false, so this pager
        // takes the drag. Views that are not pagers get ViewPager's default check.
        if (v != this && v instanceof ViewPager) {
            int currentItem = ((ViewPager) v).getCurrentItem();
            PagerAdapter adapter = ((ViewPager) v).getAdapter();

            // A nested pager keeps the gesture unless it is already at the edge in the scroll direction
            return adapter == null ||
                    !((currentItem == adapter.getCount() - 1 && dx < 0) || (currentItem == 0 && dx > 0));
        }

        return super.canScroll(v, checkV, dx, x, y);
    }
}
