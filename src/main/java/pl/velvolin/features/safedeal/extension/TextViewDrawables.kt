package pl.velvolin.features.safedeal.extension

import android.widget.TextView
import androidx.annotation.DrawableRes

/** Puts [drawableRes] before the text (in the layout's direction), keeping the other drawables. */
fun TextView.setDrawableAtStart(@DrawableRes drawableRes: Int) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        context.getDrawable(drawableRes), drawables[1], drawables[2], drawables[3]
    )
}

/** Puts [drawableRes] after the text (in the layout's direction), keeping the other drawables. */
fun TextView.setDrawableAtEnd(@DrawableRes drawableRes: Int) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawables[0], drawables[1], context.getDrawable(drawableRes), drawables[3]
    )
}
