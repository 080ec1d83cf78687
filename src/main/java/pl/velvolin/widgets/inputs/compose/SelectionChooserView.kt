package pl.velvolin.widgets.inputs.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.syletia.posting.ui.widgets.SelectionChooser

/**
 * A field whose value is chosen elsewhere (a list, a screen): it shows the field's label and the
 * chosen value's text, and a tap calls the click listener.
 */
open class SelectionChooserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PostingInputView(context, attrs) {

    /** The text of the chosen value; null shows the hint. */
    var displayValue: String? by mutableStateOf(null)
    private var clickListener: (() -> Unit)? = null

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /** The value [value] was chosen, shown as [display]. */
    fun choose(value: String, display: String?) {
        displayValue = display
        change(value)
    }

    @Composable
    override fun Input() {
        SelectionChooser(
            label = label,
            displayValue = displayValue,
            hintValue = label.orEmpty(),
            errorMessage = errorMessage,
            isError = isError,
            onClick = { clickListener?.invoke() },
        )
    }
}
