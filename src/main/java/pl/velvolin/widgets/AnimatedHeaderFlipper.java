/*
 * Compound view that inflates a ViewFlipper holding two tiles, each with a text and an image, and
 * shows it as a transient header. Layout attributes can set each tile's text, background color,
 * image and text color. showAt makes the view visible on the flipper's remembered child, offsets
 * it, fades and scales it in, and arms an eight-second timer. hide runs from that timer or
 * directly, fades and scales the view out, and resets the remembered child to the first tile. All
 * timing runs through one Handler, so only one pending hide exists at a time.
 */
package pl.velvolin.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import pl.velvolin.AppResources;

public class AnimatedHeaderFlipper extends LinearLayout {
    private boolean flipEnabled = true;
    private ViewFlipper flipper;
    private TextView firstText;
    private TextView secondText;
    private View firstTile;
    private ImageView firstImage;
    private View secondTile;
    private ImageView secondImage;
    /**
     * Index of the tile to show on the next showAt; setViewFlipperDisplayedChild keeps it in step
     * with the flipper and hide resets it to 0.
     */
    private int displayedChild = 0;
    /**
     * Created when the view is constructed, so it is bound to that thread's Looper and the hide
     * runnable runs on that thread.
     */
    private Handler handler = new Handler();
    private Runnable hideRunnable;
    private boolean showing;
    /**
     * Only hide and setShouldBeVisible change it; showAt leaves it as it is.
     */
    private boolean shouldBeVisible;

    /**
     * Built from code with no attributes, so only inflation and binding run and the tiles keep the
     * layout's texts, colors and images.
     */
    public AnimatedHeaderFlipper(Context context) {
        super(context);
        inflateLayout();
        bindViews();
    }

    public AnimatedHeaderFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every constructor inflates and binds. The views must exist before applyAttributes
        // writes to them, so this order must stay.
        inflateLayout();
        bindViews();
        applyAttributes(context, attrs);
    }

    public AnimatedHeaderFlipper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        bindViews();
        applyAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AnimatedHeaderFlipper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout();
        bindViews();
        applyAttributes(context, attrs);
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }


    private void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the inflater returns the root, this view, so flipper is looked up
        // among the newly attached children.
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                AppResources.LayoutResources.animated_header_flipper_view, this, true);
        flipper = (ViewFlipper) rootView.findViewById(AppResources.IdResources.flipper);
    }

    private void bindViews() {
        firstTile = findViewById(AppResources.IdResources.first_tile);
        secondTile = findViewById(AppResources.IdResources.second_tile);
        // Both tiles use the same child ids, so the text and image lookups are scoped to each
        // tile; searching from this view would find the first tile's children twice.
        firstText = (TextView) firstTile.findViewById(AppResources.IdResources.tile_tv);
        secondText = (TextView) secondTile.findViewById(AppResources.IdResources.tile_tv);
        firstImage = (ImageView) firstTile.findViewById(AppResources.IdResources.tile_img);
        secondImage = (ImageView) secondTile.findViewById(AppResources.IdResources.tile_img);
    }

    public void hide() {
        shouldBeVisible = false;
        // animateOut only changes alpha and scale, so the view stays VISIBLE and laid out while
        // drawn at alpha 0.
        animateOut();
        showing = false;
        displayedChild = 0;
    }

    protected void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray attrsArray = context.obtainStyledAttributes(attrs,
                AppResources.StyleableResources.SearchPeanutParams, 0, 0);
        // Each attribute is applied only when present, so values from the inflated layout stay in
        // place for the rest.
        if (attrsArray.hasValue(AppResources.StyleableResources.SearchPeanutParams_firstSideText)) {
            String txt = attrsArray.getString(AppResources.StyleableResources.SearchPeanutParams_firstSideText);
            firstText.setText(txt);
        }

        if (attrsArray.hasValue(AppResources.StyleableResources.SearchPeanutParams_secondSideText)) {
            String txt = attrsArray.getString(AppResources.StyleableResources.SearchPeanutParams_secondSideText);
            secondText.setText(txt);
        }

        if (attrsArray.hasValue(AppResources.StyleableResources.SearchPeanutParams_firstSideBgColor)) {
            int color = attrsArray.getColor(
                    AppResources.StyleableResources.SearchPeanutParams_firstSideBgColor, Color.GRAY);
            setTileColor(firstTile, color);
        }

        if (attrsArray.hasValue(AppResources.StyleableResources.SearchPeanutParams_secondSideBgColor)) {
            int color = attrsArray.getColor(
                    AppResources.StyleableResources.SearchPeanutParams_secondSideBgColor, Color.GRAY);
            setTileColor(secondTile, color);
        }

        if (attrsArray.hasValue(AppResources.StyleableResources.SearchPeanutParams_firstSideImage)) {
            Drawable img = attrsArray.getDrawable(AppResources.StyleableResources.SearchPeanutParams_firstSideImage);
            firstImage.setImageDrawable(img);
        }

        if (attrsArray.hasValue(AppResources.StyleableResources.SearchPeanutParams_secondSideImage)) {
            Drawable img = attrsArray.getDrawable(AppResources.StyleableResources.SearchPeanutParams_secondSideImage);
            secondImage.setImageDrawable(img);
        }

        if (attrsArray.hasValue(AppResources.StyleableResources.SearchPeanutParams_firstSideTextColor)) {
            int color = attrsArray.getColor(
                    AppResources.StyleableResources.SearchPeanutParams_firstSideTextColor, Color.BLACK);
            firstText.setTextColor(color);
        }

        if (attrsArray.hasValue(AppResources.StyleableResources.SearchPeanutParams_secondSideTextColor)) {
            int color = attrsArray.getColor(
                    AppResources.StyleableResources.SearchPeanutParams_secondSideTextColor, Color.BLACK);
            secondText.setTextColor(color);
        }

        // Recycle only after the last read; the TypedArray must not be used afterwards.
        attrsArray.recycle();
    }

    private void setTileColor(View tile, int color) {
        // The tile background must be a LayerDrawable, otherwise the cast throws. If it has no
        // layer with the shapeDrawable id, the lookup yields null and setDrawableColor leaves it
        // unchanged.
        LayerDrawable bgDrawable = (LayerDrawable) tile.getBackground();
        final Drawable shape = bgDrawable.findDrawableByLayerId(AppResources.IdResources.shapeDrawable);
        setDrawableColor(shape, color);
    }

    private void setDrawableColor(Drawable background, @ColorInt int color) {
        // Only ShapeDrawable, recolored through its Paint, and GradientDrawable are handled; any
        // other drawable, or null, is left as it is.
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        }
    }

    private void animateIn() {
        // Runs over 350 ms on the view's property animator, which starts by itself; a later
        // animateOut on the same properties takes over mid-way.
        this.animate().alpha(1.0f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(350);
    }

    public void showAt(float translationY) {
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
        }

        setViewFlipperDisplayedChild(displayedChild);
        // The view sits 200 px below the requested position, and no animation moves it;
        // showAt(100f) gives translationY 300.
        setTranslationY(translationY + 200);
        showing = true;
        animateIn();
        // Called on every showAt, so showing again within the eight seconds restarts the
        // countdown.
        scheduleHide();
    }


    private void animateOut() {
        this.animate().alpha(0.0f)
                .scaleX(0.0f)
                .scaleY(0.0f)
                .setDuration(350);
    }

    public void scheduleHide() {
        // Removing the old runnable first keeps at most one hide pending, so repeated calls push
        // the hide 8000 ms past the latest call instead of stacking.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                hide();
            }
        };
        handler.postDelayed(hideRunnable, 8000);
    }

    public void setViewFlipperDisplayedChild(int displayedChild2) {
        displayedChild = displayedChild2;
        flipper.setDisplayedChild(displayedChild);
    }

    public boolean getShouldBeVisible() {
        return shouldBeVisible;
    }

    public void setShouldBeVisible(boolean shouldBeVisible) {
        this.shouldBeVisible = shouldBeVisible;
    }
}
