/*
 * Draws a thin bar split into equal segments with gaps. The setters store the count or current
 * step and invalidate, so onDraw repaints with the new values. onMeasure asks for a 4dp height,
 * which the parent's spec can override.
 */
package com.norravia.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A bar of [stepsCount] segments; those up to the current step are filled. */
class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var stepsCount = 0
    private var currentStep = 0
    private val done = Paint().apply { color = 0xFF23E5DB.toInt() }
    private val todo = Paint().apply { color = 0xFFD8DFE0.toInt() }

    fun setStepsCount(count: Int) {
        stepsCount = count
        invalidate()
    }

    /** [step] counts from 0. */
    fun setCurrentStep(step: Int) {
        currentStep = step
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (4 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (stepsCount <= 0) return
        val gap = 4 * resources.displayMetrics.density
        // Each segment gets an equal share of the width left after the 4dp gaps, e.g. width 300px
        // at density 2 with 4 steps: (300 - 8 * 3) / 4 = 69px.
        val segment = (width - gap * (stepsCount - 1)) / stepsCount
        for (i in 0 until stepsCount) {
            val left = i * (segment + gap)
            // Segments up to and including currentStep are filled, so step 0 fills the first; a
            // negative step fills none and any step past the end fills all.
            canvas.drawRect(left, 0f, left + segment, height.toFloat(), if (i <= currentStep) done else todo)
        }
    }
}
