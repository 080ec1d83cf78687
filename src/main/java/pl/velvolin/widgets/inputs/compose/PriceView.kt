/*
 * Edits the price with a row of type chips and, for the "price" type, an amount box. Both read and
 * write the parts of the coded value held by an AddingPriceParameterField. Each edit copies the
 * parts, fills defaults, stores them back on the field and passes the field's recoded value to
 * change. Validation ignores the string it is passed and reads the parts instead.
 */
package pl.velvolin.widgets.inputs.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.norravia.design.components.chip.OlxChoiceOutlineChip
import com.norravia.design.core.compose.typography.p3
import com.syletia.posting.ui.widgets.TextInput
import pl.norravia.cee.R
import pl.velvolin.data.fields.AddingPriceParameterField
import pl.velvolin.data.fields.AddingPriceParameterField.Companion.KEY_PRICE_ARRANGED
import pl.velvolin.data.fields.AddingPriceParameterField.Companion.KEY_PRICE_TYPE
import pl.velvolin.data.fields.AddingPriceParameterField.Companion.KEY_PRICE_VALUE

/**
 * The price field: its type (a price, free, exchange) and, for a price, the amount, which a
 * price needs. Its value is the field's coded price ("type;amount;arranged;currency").
 */
class PriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PostingInputView(context, attrs) {

    /**
     * Called with the chip's key before the type is stored.
     */
    private var onPriceTypeClicked: ((String) -> Unit)? = null
    private var onSTRInfoClick: (() -> Unit)? = null

    fun setOnPriceTypeClicked(listener: (String) -> Unit) {
        onPriceTypeClicked = listener
    }

    fun setOnSTRInfoClick(listener: () -> Unit) {
        onSTRInfoClick = listener
    }

    /**
     * Empty when the field isn't a price field, has no map or lacks the key.
     */
    private fun part(key: String): String = (parameterField as? AddingPriceParameterField)?.getHashMapValue()?.get(key).orEmpty()

    /** Sets one part of the price and keeps the whole coded value. */
    private fun set(key: String, value: String) {
        // Without a price field the edit is dropped and current keeps its old value.
        val field = parameterField as? AddingPriceParameterField ?: return
        // A new map is built, so edits reach the field only through setHashMapValue.
        val parts = HashMap(field.getHashMapValue())
        // A missing or empty type defaults to "price", the same default that errorOf and Input
        // assume.
        if (parts[KEY_PRICE_TYPE].isNullOrEmpty()) parts[KEY_PRICE_TYPE] = "price"
        // An existing arranged entry, even an empty one, is kept; the key is only added when
        // missing.
        parts.putIfAbsent(KEY_PRICE_ARRANGED, "")
        // The currency defaults to the field's first currency key; with no currencies it stays
        // missing or empty.
        if (parts["currency"].isNullOrEmpty()) field.currencies?.keys?.firstOrNull()?.let { parts["currency"] = it }
        // The edited part goes in last, so it wins over the defaults; for example, set(type,
        // "free") stores "free", not "price".
        parts[key] = value
        field.setHashMapValue(parts)
        change(field.value.orEmpty())
    }

    /**
     * For example, type "price" with amount "12,5" reads 12.5 and passes; "0", "-3" or "abc" fail
     * with the required message. "free" and "exchange" pass whatever the amount is.
     */
    override fun errorOf(value: String): String? {
        val type = part(KEY_PRICE_TYPE).ifEmpty { "price" }
        return if (type == "price" && part(KEY_PRICE_VALUE).replace(',', '.').toDoubleOrNull()?.takeIf { it > 0 } == null) {
            context.getString(R.string.posting_price_required)
        } else {
            null
        }
    }

    @Composable
    override fun Input() {
        current // recomposes with each change
        val type = part(KEY_PRICE_TYPE).ifEmpty { "price" }
        Column {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The chips keep the order of PRICE_TYPES. The selected chip is the stored type,
                // or "price" when none is stored.
                PRICE_TYPES.forEach { (key, text) ->
                    OlxChoiceOutlineChip(text = context.getString(text), selected = key == type, onClick = {
                        onPriceTypeClicked?.invoke(key)
                        set(KEY_PRICE_TYPE, key)
                    })
                }
            }
            // Only the "price" type shows the amount box; the other types show only the error
            // text, if there is one.
            if (type == "price") {
                // Typed commas are stored as points, so "12,5" is kept as "12.5" and parses in
                // errorOf.
                TextInput(
                    label = label,
                    value = part(KEY_PRICE_VALUE),
                    isError = isError,
                    errorMessage = errorMessage,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    valueChanged = { set(KEY_PRICE_VALUE, it.replace(',', '.')) },
                    singleLine = true,
                )
            } else {
                errorMessage?.let { Text(it, style = p3) }
            }
        }
    }

    companion object {
        /**
         * Each type key paired with its chip label's string resource.
         */
        private val PRICE_TYPES = listOf(
            "price" to R.string.posting_price_type_price,
            "free" to R.string.posting_price_type_free,
            "exchange" to R.string.posting_price_type_exchange,
        )
    }
}
