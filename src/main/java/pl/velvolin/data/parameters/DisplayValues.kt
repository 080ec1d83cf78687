package pl.velvolin.data.parameters

import android.content.Context
import pl.norravia.cee.R

/** The text that a field with parts (a range, a price, a salary) shows for its value. */
object DisplayValues {

    /**
     * "from – to" of a range or salary ("from 10", "to 20" where one is missing), or a price's
     * amount with its currency ("Free", "Exchange" for those types); each with its currency.
     */
    @JvmStatic
    fun decodeFromTo(context: Context, value: Map<String, String?>): String {
        val currency = value["currency"]?.let { " $it" }.orEmpty()
        val from = value["from"].orEmpty()
        val to = value["to"].orEmpty()
        return when {
            value["0"] == "free" -> context.getString(R.string.posting_price_type_free)
            value["0"] == "exchange" -> context.getString(R.string.posting_price_type_exchange)
            !value["1"].isNullOrEmpty() -> value["1"] + currency
            from.isNotEmpty() && to.isNotEmpty() -> "$from – $to$currency"
            from.isNotEmpty() -> context.getString(R.string.posting_range_from, from) + currency
            to.isNotEmpty() -> context.getString(R.string.posting_range_to, to) + currency
            else -> ""
        }
    }
}
