/*
 * Shows a posting field as a checkbox with its label beside it. Checking it passes "1" to change
 * and unchecking passes an empty string, which change stores and revalidates when an error is
 * showing.
 */
package pl.velvolin.widgets.inputs.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.norravia.design.core.compose.typography.p2

/** A yes/no field: its value is "1" when checked, else empty. */
class CheckboxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PostingInputView(context, attrs) {

    @Composable
    override fun Input() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Any value other than "1", including one set from the field, shows as unchecked.
            Checkbox(checked = current == "1", onCheckedChange = { change(if (it) "1" else "") })
            Text(label.orEmpty(), style = p2)
        }
    }
}
