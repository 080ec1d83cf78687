package pl.velvolin.widgets.inputs.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.norravia.design.components.chip.OlxChoiceOutlineChip
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3
import pl.velvolin.data.fields.ValueParameterField

/**
 * The values of a field with few of them, as chips: one of them ([isSingleSelection]) or several
 * (the value is their keys, comma-separated). A tap also counts as a click of the view.
 */
class ChipChooserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PostingInputView(context, attrs) {

    var isSingleSelection = true

    /** The chips' keys and texts where no field gives them. */
    var options: Map<String, String> = emptyMap()

    private fun values(): Map<String, String> =
        (parameterField as? ValueParameterField)?.values?.vals?.takeIf { it.isNotEmpty() } ?: options

    private fun toggle(key: String) {
        val selected = current.split(",").filter { it.isNotEmpty() }
        val next = when {
            isSingleSelection -> listOf(key)
            key in selected -> selected - key
            else -> selected + key
        }
        change(next.joinToString(","))
        performClick()
    }

    @Composable
    override fun Input() {
        val selected = current.split(",")
        Column {
            label?.let { Text(it, style = p2) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                values().forEach { (key, text) ->
                    OlxChoiceOutlineChip(text = text, selected = key in selected, onClick = { toggle(key) })
                }
            }
            errorMessage?.let { Text(it, style = p3, color = tokens.text.textGlobalError) }
        }
    }
}
