/*
 * Coordinates a scrolling list with three views that are looked up by id from the root on each
 * layout: a toolbar container, a tile and a bottom toolbar. On positive consumed scroll it slides
 * the attached view and the toolbar container up by the combined toolbar height and moves the tile
 * to 0. On negative scroll, or when a scroll stops near the top of the list, it moves them back
 * and pushes the tile below the toolbars. The three looked-up views may be absent, and the code
 * checks them for null before use. slideInProgress, set by the slide listener, blocks new slides
 * and allows restores.
 */
package pl.velvolin.fragments.recycler.coordinatorbehaviors;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;

import pl.norravia.android.util.ViewUtils;
import pl.velvolin.AppResources;

public class SwipeCustomBehavior extends CoordinatorLayout.Behavior<View> {

    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    private View toolbarContainer;
    private View tile;
    private View bottomToolbar;
    /**
     * Cleared after the first nested scroll that finds the tile visible, so the tile's initial
     * push below the toolbars happens once per behavior instance.
     */
    private boolean needsOffset = true;
    private boolean allowSlide = true;
    /**
     * True from the start to the end or cancel of a slide made by animateSlide. While it is set,
     * positive scrolls start no new slide, and a negative scroll or a stop near the top restores
     * the toolbars.
     */
    private boolean slideInProgress = false;

    public SwipeCustomBehavior() {
    }

    public SwipeCustomBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       View child, View directTargetChild,
                                       View target, int nestedScrollAxes) {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        dispatchStopScroll(target, child);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Looked up from the root view rather than the CoordinatorLayout, so these views may sit
        // anywhere in the window; each lookup can give null.
        toolbarContainer = child.getRootView().findViewById(AppResources.IdResources.toolbar_container);
        tile = child.getRootView().findViewById(AppResources.IdResources.tile);
        bottomToolbar = child.getRootView().findViewById(AppResources.IdResources.bottom_toolbar);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               View child, View target,
                               int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        if (needsOffset && tile != null && ViewUtils.isVisible(tile)) {
            translateView(tile, toolbarOffset());
            needsOffset = false;
        }

        // Positive consumed dy slides the views out; negative dy brings them back.
        if (dyConsumed > 0 && !slideInProgress) {
            showOnScrollUp(child);
        } else if (dyConsumed < 0) {
            hideOnScrollDown(child);
        }
    }

    private void showOnScrollUp(View child) {
        if (allowSlide && ViewUtils.isVisible(child)) {
            animateSlide(child, View.VISIBLE);
        }

        // Reads the child's visibility after its slide has started; the slide sets INVISIBLE only
        // when it ends.
        if (toolbarContainer != null && ViewUtils.isVisible(child)) {
            animateSlide(toolbarContainer, View.VISIBLE);

        }
        if (tile != null && ViewUtils.isVisible(tile)) {
            if (ViewUtils.isVisible(child)) {
                // The tile moves to 0 to take the space that the sliding toolbars leave.
                translateView(tile, 0);
            }

        }
    }

    private void hideOnScrollDown(View child) {
        // Restores only when an earlier slide has finished, leaving the child not visible, or is
        // still running; a fully shown child is left in place.
        if (!ViewUtils.isVisible(child) || slideInProgress) {
            if (allowSlide) {
                translateView(child, 0);
            }

            if (toolbarContainer != null) {
                translateView(toolbarContainer, 0);
                if (tile != null && ViewUtils.isVisible(tile)) {
                    translateView(tile, toolbarOffset());
                }
            }
        }
    }

    private int toolbarOffset() {
        // For example, a bottom toolbar of 56 px and a container of 48 px give 104. A missing
        // toolbarContainer counts as 0.
        int containerHeight = toolbarContainer != null ? toolbarContainer.getHeight() : 0;
        return bottomToolbar != null ? bottomToolbar.getHeight() + containerHeight : containerHeight;
    }

    private boolean dispatchStopScroll(View target, View child) {
        boolean reset = false;
        RecyclerView recycler = findRecyclerView(target);
        if (recycler != null) {
            if (isAtTop(recycler)) {
                // The first row's top is 0 or negative once the list has moved, so negating it
                // gives how far that row has scrolled up. For example, a top of -30 gives 30,
                // which is below an offset of 104, so the toolbars are reset.
                int maxChildTop = -recycler.getChildAt(0).getTop();
                if (toolbarContainer != null && maxChildTop < toolbarOffset()) {
                    if (!ViewUtils.isVisible(child)
                            || slideInProgress) {
                        restoreToolbars(child);
                    }
                    // True whenever the list is at the top within the offset, even if nothing
                    // needed restoring; onStopNestedScroll ignores the value.
                    reset = true;
                }
            }
        }
        return reset;
    }

    private boolean isAtTop(RecyclerView recyclerView) {
        boolean isTop = false;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // This branch also covers GridLayoutManager, which extends LinearLayoutManager.
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            isTop = firstVisibleItemPosition == 0;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager slm = (StaggeredGridLayoutManager) layoutManager;
            try {
                // With null, the manager allocates an array with one entry per span; only the
                // first span's position is checked. A failure is logged and counts as not at top.
                int[] positions = slm.findFirstVisibleItemPositions(null);
                isTop = positions[0] == 0;
            } catch (Exception e) {
                Log.d(SwipeCustomBehavior.class.getSimpleName(), "Error while resolving visible item: ", e);
            }
        }
        // Any other layout manager counts as not at top.
        return isTop;
    }

    @Nullable
    public RecyclerView findRecyclerView(View child) {
        // Handles a scroll target that is the list itself or a SwipeRefreshLayout whose first
        // child is the list; anything else gives null, and dispatchStopScroll then does nothing.
        if (child instanceof RecyclerView) {
            return (RecyclerView) child;
        } else if (child instanceof SwipeRefreshLayout) {
            View swipeChild = ((SwipeRefreshLayout) child).getChildAt(0);
            if (swipeChild instanceof RecyclerView) {
                return (RecyclerView) swipeChild;
            }
        }
        return null;
    }

    public void restoreToolbars(View child) {
        if (toolbarContainer != null) {
            translateView(toolbarContainer, 0);
            if (tile != null && ViewUtils.isVisible(tile)) {
                translateView(tile, toolbarOffset());
            }
        }
        // translateView also calls ViewUtils.setVisible on each view, so this reverses the
        // INVISIBLE left by a finished slide.
        translateView(child, 0);
    }

    private void animateSlide(View child, int visibility) {
        int screenOffset = toolbarOffset();
        // With VISIBLE, the view moves up by the combined toolbar height, for example -104 for 56
        // + 48; any other value moves it down by the same amount. Both callers pass VISIBLE.
        int offset = visibility == View.VISIBLE ? -toolbarOffset() : screenOffset;

        ViewCompat.animate(child).translationY(offset).setInterpolator(interpolator).withLayer().setDuration(600).setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        slideInProgress = true;
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        slideInProgress = false;
                        // Leaves the slid-out view INVISIBLE, which is the state hideOnScrollDown
                        // and dispatchStopScroll check before restoring.
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        slideInProgress = false;
                    }
                }).start();
    }

    private void translateView(View child, float toY){
        // setListener(null) replaces any slide listener, so a restore that finishes does not set
        // INVISIBLE or change slideInProgress.
        ViewCompat.animate(child).translationY(toY).setInterpolator(interpolator).setListener(null).setDuration(600).start();
        ViewUtils.setVisible(child);
    }
}
