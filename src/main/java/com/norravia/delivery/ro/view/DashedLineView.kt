/*
 * Draws a horizontal dashed line as filled rectangles that span the view's full width and height.
 * Colour, dash length and gap length are read once from XML attributes at construction. onDraw
 * then derives how many dashes fit and widens or narrows the gaps so the first dash starts at the
 * left edge and the last ends at the right edge.
 */
package com.norravia.delivery.ro.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withSave
import com.norravia.delivery.ro.impl.R
import kotlin.math.roundToInt

internal class DashedLineView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {

    private val paint: Paint = Paint()
    private val dashLength: Float
    private val gapLength: Float

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DashedLineView)
        paint.color = array.getColor(R.styleable.DashedLineView_android_color, Color.TRANSPARENT)
        dashLength = array.getDimension(R.styleable.DashedLineView_android_dashWidth, 0f)
        gapLength = array.getDimension(R.styleable.DashedLineView_android_dashGap, 0f)
        // Both attributes default to 0 when absent, so inflating without them throws here; a
        // positive sum also keeps the divisor in onDraw above zero.
        require(dashLength > 0 && gapLength > 0) { "dashWidth and dashGap must both be > 0" }
        array.recycle()
    }

    override fun onDraw(
        canvas: Canvas,
    ) {
        super.onDraw(canvas)

        canvas.withSave {
            // Stretch the gaps so the dashes span the whole width
            val dashesCount = ((canvas.width.toFloat() + gapLength) / (dashLength + gapLength)).roundToInt()
            val dashesTotalWidth = dashesCount * dashLength
            // With a single dash there are no gaps to share, so it is drawn at the left edge. A
            // count of zero, for example on a very narrow view, draws nothing.
            val gap = if (dashesCount > 1) (canvas.width - dashesTotalWidth) / (dashesCount - 1) else 0f

            for (i in 0 until dashesCount) {
                val x = i * (dashLength + gap)
                canvas.drawRect(x, 0f, x + dashLength, canvas.height.toFloat(), paint)
            }
        }
    }
}
