/*
 * Two-way data binding for a weight that is held as whole grams but shown as a locale-formatted
 * number of kilos. The text watcher tells binding when to read the value back.
 */
package com.norravia.delivery.ro.transactions.details

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.ParseException
import kotlin.math.roundToInt

private const val GRAMS_IN_ONE_KILO = 1000

@InverseBindingAdapter(attribute = "textGramsAsKilos")
fun TextView.getTextGramsAsKilos(): Int? {
    return try {
        // Parses with the default locale and rounds kilos times 1000 to whole grams, so 1.5 gives
        // 1500. Text that does not start with a number throws ParseException and gives null.
        val number = NumberFormat.getNumberInstance().parse(this.text.toString()) ?: return null
        (number.toDouble().times(GRAMS_IN_ONE_KILO)).roundToInt()
    } catch (exception: ParseException) {
        null
    }
}

@BindingAdapter("textGramsAsKilosAttrChanged")
fun TextView.setOnTextGramsAsKilosChanged(attrChange: InverseBindingListener) {
    TextViewBindingAdapter.setTextWatcher(this, null, null, null, attrChange)
}

@BindingAdapter("textGramsAsKilos")
fun TextView.setTextGramsAsKilos(grams: Int?) {
    val text = if (grams == null) {
        ""
    } else {
        // Divides to three decimals, rounding away from zero.
        NumberFormat.getNumberInstance().format(
            BigDecimal(grams.toDouble())
                .divide(BigDecimal(GRAMS_IN_ONE_KILO), 3, BigDecimal.ROUND_UP)
        )
    }
    // Only update the text when it doesn't already represent the same value.
    if (getTextGramsAsKilos() != grams) {
        setText(text)
    }
}
