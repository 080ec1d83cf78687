/*
 * Edits a salary range in two number boxes that read and write the "from" and "to" parts of an
 * AddingSalaryParameterField's coded value. Each edit fills every missing part with an empty
 * string, stores the parts on the field, tells the status listener and then passes the recoded
 * value to change. Validation reads the parts, not the value it is passed.
 */
package pl.velvolin.widgets.inputs.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import com.syletia.posting.ui.widgets.TextInput
import pl.norravia.cee.R
import pl.velvolin.data.fields.AddingSalaryParameterField

/**
 * The salary field: its range from and to, as the field's coded value
 * ("from;to;type;currency;arranged"). It needs a from; a to, where given, isn't below it. The
 * texts are Polish where [isPolishLanguage] says so.
 */
class SalaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val isPolishLanguage: Boolean = false,
) : PostingInputView(context, attrs) {

    /**
     * Called after each stored edit.
     */
    private var statusListener: (() -> Unit)? = null

    fun setStatusChangeListener(listener: () -> Unit) {
        statusListener = listener
    }

    private fun part(key: String): String =
        (parameterField as? AddingSalaryParameterField)?.getHashMapValue()?.get(key).orEmpty()

    private fun set(key: String, value: String) {
        // Without a salary field the edit is dropped.
        val field = parameterField as? AddingSalaryParameterField ?: return
        val parts = HashMap(field.getHashMapValue())
        // All five keys are present afterwards, even before the user has typed both numbers.
        listOf("from", "to", AddingSalaryParameterField.KEY_TYPE, "currency", AddingSalaryParameterField.KEY_ARRANGED)
            .forEach { parts.putIfAbsent(it, "") }
        parts[key] = value
        field.setHashMapValue(parts)
        // The listener runs before change, so it sees the new parts while current and the error
        // state still hold their old values.
        statusListener?.invoke()
        change(field.value.orEmpty())
    }

    override fun errorOf(value: String): String? {
        // Both parts are parsed as doubles, so an empty or non-numeric from counts as missing and
        // an empty to is simply skipped.
        val from = part("from").toDoubleOrNull()
        val to = part("to").toDoubleOrNull()
        return when {
            from == null -> context.getString(R.string.posting_salary_from_required)
            // For example, from 5000 with to 4000 fails; to 5000, or an empty to, passes.
            to != null && to < from -> context.getString(R.string.posting_salary_range)
            else -> null
        }
    }

    @Composable
    override fun Input() {
        current // recomposes with each change
        val numbers = KeyboardOptions(keyboardType = KeyboardType.Number)
        Column {
            TextInput(
                label = context.getString(if (isPolishLanguage) R.string.posting_salary_from_pl else R.string.posting_salary_from),
                value = part("from"), isError = isError, errorMessage = errorMessage, keyboardOptions = numbers,
                valueChanged = { set("from", it) }, singleLine = true,
            )
            // The to box has no error state, so a range error shows under the from box.
            TextInput(
                label = context.getString(if (isPolishLanguage) R.string.posting_salary_to_pl else R.string.posting_salary_to),
                value = part("to"), keyboardOptions = numbers, valueChanged = { set("to", it) }, singleLine = true,
            )
        }
    }
}
