/*
 * FrameLayout that clips its children to a rounded rectangle over the canvas clip bounds, with
 * corner radius half the view width. A square view becomes a circle, so a 100 px wide square gets
 * radius 50.
 */
package pl.velvolin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import pl.velvolin.application.TablicaApplication;

public class CircularFrameLayout extends FrameLayout {
    public CircularFrameLayout(Context context) {
        super(context);
    }

    public CircularFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        try {
            Path clipPath = new Path();
            clipPath.addRoundRect(new RectF(canvas.getClipBounds()), getWidth() / 2, getWidth() / 2,
                    Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        catch (Exception exception){
            Log.w("Canvas",exception);
            TablicaApplication.getInstance().logException(exception);
        }
        // If building or applying the clip throws, the exception is logged and the children still
        // draw unclipped, because this call sits outside the try.
        super.dispatchDraw(canvas);

    }
}
