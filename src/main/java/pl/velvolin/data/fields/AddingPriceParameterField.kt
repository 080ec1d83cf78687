/*
 * Keeps a price parameter as a map keyed by "0" (type), "1" (amount), "2" (arranged) and
 * "currency", and converts it to and from a semicolon-joined coded string. setValue parses a coded
 * string into the map, getValue joins the present entries back, and toDeliveryPrice turns the map
 * into a delivery Price. Currency options come from the definition's extra values, with "units"
 * preferred over "currency".
 */
package pl.velvolin.data.fields

import android.content.Context

import com.norravia.common.parameter.model.Currency
import com.norravia.delivery.optin.Price
import com.syletia.olx.posting.domain.i2.ParameterDefinition

import java.text.NumberFormat

import pl.velvolin.data.parameters.DisplayValues

open class AddingPriceParameterField(definition: ParameterDefinition) : PriceParameterField(definition) {
    
    /**
     * Entries are written in the order type, amount, arranged, currency, and absent keys are
     * skipped. For example, {0:"price", 1:"100", 2:"", currency:"PLN"} gives "price;100;;PLN".
     */
    override fun getValue(): String? {
        val result = StringBuilder()
        appendValueIfExists(result, getHashMapValue(), KEY_PRICE_TYPE, true)
        appendValueIfExists(result, getHashMapValue(), KEY_PRICE_VALUE, true)
        appendValueIfExists(result, getHashMapValue(), KEY_PRICE_ARRANGED, true)
        appendValueIfExists(result, getHashMapValue(), "currency", false)
        return result.toString()
    }

    val currencies: Map<String, String>?
        get() {
            // Falls back to the "currency" entry when "units" is missing or empty.
            var currencies = values.extraValues["units"] as Map<String, String>?
            if (currencies.isNullOrEmpty()) {
                currencies = values.extraValues.getOrDefault("currency", null) as Map<String, String>?
            }
            return currencies
        }

    override fun setValue(value: String?) {
        // An empty string resets the field to type "price" with an empty amount and arranged flag
        // and no currency. A null value leaves the current map unchanged.
        if ("" == value) {
            setValue(
                HashMap<String, String>().apply {
                    put(KEY_PRICE_TYPE, "price")
                    put(KEY_PRICE_VALUE, "")
                    put(KEY_PRICE_ARRANGED, "")
                }
            )
        } else if (value != null) {
            prepareMapValueFromCodedValue(value)
        }
    }

    fun toDeliveryPrice(
        currencies: List<Currency>
    ): Price? {
        return when (getHashMapValue()[KEY_PRICE_TYPE]) {
            "price" -> {
                // These codes are used only when the map has no non-empty currency, and only if
                // exactly one code is available.
                val codes = currencies.mapNotNull { it.code }
                // java.util.Currency.getInstance throws for an unknown code, so runCatching turns
                // that into a null currency.
                val currency = runCatching {
                    (getHashMapValue()["currency"]?.takeIf { it.isNotEmpty() } ?: codes.singleOrNull())
                        ?.let { java.util.Currency.getInstance(it) }
                }.getOrNull()

                // Parsed with the default locale's number format. An empty string throws and
                // becomes null, and parsing stops at the first character it cannot read, so
                // "100abc" gives 100.
                val amount = runCatching {
                    getHashMapValue()[KEY_PRICE_VALUE]?.let {
                        NumberFormat.getNumberInstance().parse(it)?.toFloat()
                    }
                }.getOrNull()

                // Any value other than "arranged", including an empty one, counts as
                // non-negotiable.
                val priceArranged = getHashMapValue()[KEY_PRICE_ARRANGED] == "arranged"

                // A missing currency or an unreadable amount yields no price, not a partial one.
                if (currency != null && amount != null) {
                    if (priceArranged) {
                        Price.Selling.Negotiable(
                            currency = currency,
                            amount = amount
                        )
                    } else {
                        Price.Selling.NonNegotiable(
                            currency = currency,
                            amount = amount
                        )
                    }
                } else {
                    null
                }
            }

            "budget" -> Price.Budget
            "free" -> Price.Free
            "exchange" -> Price.Exchange
            else -> null
        }
    }

    override fun getDisplayValue(context: Context): String {
        return DisplayValues.decodeFromTo(context, getHashMapValue())
    }

    private fun appendValueIfExists(result: StringBuilder, data: Map<String, String>, key: String, additionalSeparator: Boolean) {
        if (data.containsKey(key)) {
            result.append(data[key])
            if (additionalSeparator) {
                result.append(";")
            }
        }
    }

    // Coded value format: type;value;arranged;currency
    private fun prepareMapValueFromCodedValue(value: String) {
        // Parts after the fourth are ignored. For example, "price;100;arranged" fills type, amount
        // and arranged and sets no currency.
        value.toString().let { stringValue ->
            val parts = stringValue.split(";")
            val priceMap = mutableMapOf<String, String?>()
            priceMap[KEY_PRICE_TYPE] = parts.getOrElse(0) { "" }
            priceMap[KEY_PRICE_VALUE] = parts.getOrElse(1) { "" }
            priceMap[KEY_PRICE_ARRANGED] = parts.getOrElse(2) { "" }
            // Currency is left out when the coded value has fewer than four parts. The other fields
            // default to empty.
            parts.getOrNull(3)?.let { priceMap["currency"] = it }

            setHashMapValue(priceMap)
        }
    }

    /**
     * Keys are position numbers as strings, matching each part's index in the coded value.
     */
    companion object {
        const val KEY_PRICE_TYPE = "0"
        const val KEY_PRICE_VALUE = "1"
        const val KEY_PRICE_ARRANGED = "2"
    }
}
