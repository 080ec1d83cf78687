/*
 * Draws one step of a vertical timeline: a circle near the top, connector lines above and below it
 * along the center, and a check bitmap inside when finished. The setMode methods choose which
 * connectors appear: top drops the upper one, bottom the lower one and single both. Paints and
 * sizes come from layout attributes at construction, and onDraw lays everything out from the size
 * recorded in onSizeChanged.
 */
package pl.velvolin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;


import pl.norravia.android.util.ViewUtils;
import pl.velvolin.AppResources;

public class ViewWithCircle extends View {


    private int height;
    private int width;
    private Paint linePaint;
    private Paint circlePaint;
    /**
     * The 25f defaults are replaced in applyAttributes, where the top margin defaults to 0 and the
     * radius to 10 dp.
     */
    private float topMargin = 25f;
    private float circleRadius = 25f;
    private boolean finished;
    private Bitmap checkBitmap;
    /**
     * Read as a dimension, so an attribute value is in pixels and the fallback 15f is 15 raw
     * pixels, not dp.
     */
    private float strokeWidth = 15f;
    private boolean highlighted = false;
    private boolean isTop = false;
    private boolean isBottom = false;


    public ViewWithCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public ViewWithCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray vwcArray = context.obtainStyledAttributes(attributeSet,
                AppResources.StyleableResources.ViewWithCircle, 0, 0);

        float defaultCircleRadius = ViewUtils.dpToPx(10f, context);
        int strokeColor = vwcArray.getColor(AppResources.StyleableResources.ViewWithCircle_vwc_stroke_color, Color.BLACK);
        float topMargin = vwcArray.getDimension(AppResources.StyleableResources.ViewWithCircle_vwc_top_margin, 0f);
        float radius = vwcArray.getDimension(AppResources.StyleableResources.ViewWithCircle_vwc_circle_radius, defaultCircleRadius);
        float strokeWidth =
                vwcArray.getDimension(AppResources.StyleableResources.ViewWithCircle_vwc_stroke_width, 15f);

        vwcArray.recycle();

        this.strokeWidth = strokeWidth;
        linePaint = new Paint();
        linePaint.setStrokeWidth(this.strokeWidth);
        circlePaint = new Paint();
        circlePaint.setStrokeWidth(this.strokeWidth);
        // setFinished(true) below switches this to FILL_AND_STROKE at once, so a new view starts
        // finished; it has to run after both paints exist.
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        setFinished(true);
        setStrokeColor(strokeColor);
        this.topMargin = topMargin;
        circleRadius = radius;
        this.checkBitmap = BitmapFactory.decodeResource(getResources(),
                AppResources.DrawableResources.route_check_white);
    }

    public void setModeTop() {
        isTop = true;
        isBottom = false;
    }

    public void setModeMiddle() {
        isTop = false;
        isBottom = false;
    }

    public void setModeBottom() {
        isTop = false;
        isBottom = true;
    }

    public void setModeSingle() {
        isTop = true;
        isBottom = true;
    }

    public void setFinished(boolean isFinished){
        finished = isFinished;
        if (finished) {
            circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        else{
            circlePaint.setStyle(Paint.Style.STROKE);
        }
    }

    public void setStrokeColor(int color){
        linePaint.setColor(color);
        circlePaint.setColor(color);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Worked layout with topMargin 0, radius 20 and stroke 15: the half stroke is 7.5, the
        // upper line runs 0 to 7.5, the circle center is 27.5 and the lower line runs from 47.5
        // down to height. Both lines meet the circle's top and bottom points.
        int centerX = width / 2;

        float strokeHalfWidth = strokeWidth / 2f;

        if (!isTop) {
            canvas.drawLine(centerX, 0, centerX, topMargin + strokeHalfWidth, linePaint);
        }

        if (!isBottom) {
            canvas.drawLine(centerX, topMargin + circleRadius + circleRadius + strokeHalfWidth,
                    centerX, height, linePaint);
        }

        float cY = topMargin + circleRadius + strokeHalfWidth;
        canvas.drawCircle(centerX, cY, circleRadius, circlePaint);
        if (finished) {
            // Integer halves of the bitmap size place the check's center on the circle's center,
            // within a pixel.
            float cBX = centerX - checkBitmap.getWidth() / 2;
            float cBY = cY - checkBitmap.getHeight() / 2;
            canvas.drawBitmap(checkBitmap, cBX, cBY, linePaint);
        }
    }
}
