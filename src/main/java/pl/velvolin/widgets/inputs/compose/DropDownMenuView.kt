/*
 * Shows the text of the field's current key in a chooser box, and a tap opens a dropdown of
 * entries. Picking an entry closes the menu and passes its key to change. Subclasses can narrow
 * the entries and put a header above them, as the search variant does.
 */
package pl.velvolin.widgets.inputs.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.syletia.posting.ui.widgets.SelectionChooser
import pl.velvolin.data.fields.ValueParameterField

/** A field with many values, chosen from a menu that a tap opens; its value is the key chosen. */
open class DropDownMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PostingInputView(context, attrs) {

    /**
     * Only a ValueParameterField gives values. Any other field, or none, yields an empty map, so
     * the box has no display text and the menu is empty.
     */
    protected fun values(): Map<String, String> = (parameterField as? ValueParameterField)?.values?.vals.orEmpty()

    /** The entries that the menu offers. */
    @Composable
    protected open fun entries(): Map<String, String> = values()

    /**
     * Empty here; it is drawn inside the open menu, above the entries.
     */
    @Composable
    protected open fun MenuHeader() {
    }

    @Composable
    override fun Input() {
        // The open flag lives in composition, so it resets whenever Input leaves the composition,
        // for example while the field is hidden.
        var open by remember { mutableStateOf(false) }
        Box {
            // The display text looks up the current key in all values, not in the filtered
            // entries, so narrowing the menu never changes the shown choice. An unknown key gives
            // null.
            SelectionChooser(
                label = label,
                displayValue = values()[current],
                hintValue = label.orEmpty(),
                errorMessage = errorMessage,
                isError = isError,
                onClick = { open = true },
            )
            DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                MenuHeader()
                entries().forEach { (key, text) ->
                    DropdownMenuItem(onClick = {
                        open = false
                        change(key)
                    }) { Text(text) }
                }
            }
        }
    }
}
