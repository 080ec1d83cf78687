/*
 * LinearLayout that intercepts every touch event it is asked about and hands that same event to
 * each child's onTouchEvent directly, so all children see it at once.
 */
package pl.norravia.android.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class LinearLayoutPassingTouches extends LinearLayout {
    public LinearLayoutPassingTouches(Context context) {
        super(context);
    }

    public LinearLayoutPassingTouches(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three-argument LinearLayout constructor requires API level 11.
     */
    @TargetApi(11)
    public LinearLayoutPassingTouches(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).onTouchEvent(ev);
        }
        // Returning true intercepts the gesture, so later events of it go to this layout's own
        // onTouchEvent instead of passing through this loop.
        return true;
    }


}
