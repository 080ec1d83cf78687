package pl.velvolin.widgets.inputs.compose

import android.content.Context
import android.util.AttributeSet

/** The text input of a field that its definition marks with an icon (the parts' warranty). */
class TextIconInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputView(context, attrs)
