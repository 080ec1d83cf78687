/*
 * Page indicator whose onTouchEvent returns true without calling super, so CirclePageIndicator's
 * own touch handling never runs and every delivered event is reported handled.
 */
package pl.velvolin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import pl.velvolin.android.views.indicator.CirclePageIndicator;

public class BlockedCirclePageIndicator extends CirclePageIndicator {

    public BlockedCirclePageIndicator(Context context) {
        super(context);
    }

    public BlockedCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockedCirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
