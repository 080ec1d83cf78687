/*
 * Draws one outlined circle for each page of the attached ViewPager and fills the circle of
 * currentPage; a tap steps one page back or forward. The view registers itself as the pager's
 * page-change listener, updates currentPage in onPageSelected and redraws, then passes every
 * callback on to the optional outside listener. The page count is read from the pager's adapter on
 * every use. With no pager or adapter it is zero, so nothing is drawn and touches are not
 * consumed.
 */
package pl.velvolin.android.views.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of circles, one for each page of a ViewPager, the current page's filled. A tap before or
 * after the current circle turns to the page before or after it.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is 4dp in pixels, so a density of 2 gives 8px.
        radius = 4 * getResources().getDisplayMetrics().density;
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setColor(Color.GRAY);
        fill.setColor(Color.DKGRAY);
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    /** The x of the page's circle: the circles stand in the middle, a diameter apart. */
    private float circleX(int page) {
        // The circle centres are four radii apart around the view's middle. For example, with 3
        // pages, width 300 and radius 4, the x values are 150-16=134, 150 and 166.
        return getWidth() / 2f + (page - (count() - 1) / 2f) * radius * 4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        for (int page = 0; page < count(); page++) {
            canvas.drawCircle(circleX(page), y, radius, page == currentPage ? fill : stroke);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true for ACTION_DOWN while pages exist is what makes the view receive the
        // later ACTION_UP. With no pages it returns false and lets the touch pass on.
        if (count() == 0 || ev.getAction() != MotionEvent.ACTION_UP) {
            return count() > 0;
        }
        // Only a tap outside the current circle counts. With the current circle at 150 and radius
        // 4, an up at x < 146 goes back and x > 154 goes forward. Taps past the first or last page
        // do nothing.
        if (ev.getX() < circleX(currentPage) - radius && currentPage > 0) {
            viewPager.setCurrentItem(currentPage - 1);
        } else if (ev.getX() > circleX(currentPage) + radius && currentPage < count() - 1) {
            viewPager.setCurrentItem(currentPage + 1);
        }
        return true;
    }

    @Override
    public void setViewPager(ViewPager view) {
        // The old pager is detached first, so it no longer drives this view after a switch.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        // A pager must already be attached, because it is used here without a check.
        viewPager.setCurrentItem(item);
        // currentPage is set here as well as in onPageSelected, so the filled circle matches the
        // requested item right away.
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // Redrawing is enough, because count() reads the adapter again on the next draw.
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll and state callbacks only go on to the outside listener; they do not change what
        // this view draws.
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
