/*
 * Keeps a salary range as a map with from, to, type, currency and arranged entries, and converts
 * it to and from a semicolon-joined coded string. setValue parses the string into the map,
 * getValue joins the present entries back, and getDisplayValue formats the map for display.
 * Currency options come from the definition's extra values, with "units" preferred over
 * "currency".
 */
package pl.velvolin.data.fields

import android.content.Context

import com.syletia.olx.posting.domain.i2.ParameterDefinition

import java.util.HashMap

import pl.velvolin.data.parameters.DisplayValues

open class AddingSalaryParameterField(definition: ParameterDefinition) : SalaryParameterField(definition) {

    /**
     * Entries are written in the order from, to, type, currency, arranged, and only arranged has
     * no trailing separator. A key absent from the map leaves out both its value and its
     * separator. For example, {from:"1000", to:"2000", type:"month", currency:"PLN", arranged:""}
     * gives "1000;2000;month;PLN;".
     */
    override fun getValue(): String? {
        val result = StringBuilder()
        appendValueIfExists(result, getHashMapValue().toMap(), "from", true)
        appendValueIfExists(result, getHashMapValue(), "to", true)
        appendValueIfExists(result, getHashMapValue(), KEY_TYPE, true)
        appendValueIfExists(result, getHashMapValue(), "currency", true)
        appendValueIfExists(result, getHashMapValue(), KEY_ARRANGED, false)
        return result.toString()
    }

    override fun setValue(value: String?) {
        // An empty string resets from, to, type and arranged to empty and sets no currency. A null
        // value leaves the current map unchanged.
        if ("" == value) {
            setValue(
                HashMap<String, String?>().apply {
                    put("from", "")
                    put("to", "")
                    put(KEY_TYPE, "")
                    put(KEY_ARRANGED, "")
                }
            )
        } else if (value != null) {
            prepareMapValueFromCodedValue(value)
        }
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

    override fun getDisplayValue(context: Context): String {
        return DisplayValues.decodeFromTo(context, getHashMapValue())
    }

    private fun appendValueIfExists(result: StringBuilder, data: Map<String, String?>, key: String, additionalSeparator: Boolean) {
        if (data.containsKey(key)) {
            result.append(data[key])
            if (additionalSeparator) {
                result.append(";")
            }
        }
    }

    // Coded value format: from;to;type;currency;arranged
    private fun prepareMapValueFromCodedValue(value: String) {
        setHashMapValue(HashMap())
        getHashMapValue().put("from", "")
        getHashMapValue().put("to", "")
        getHashMapValue().put(KEY_TYPE, "")
        getHashMapValue().put(KEY_ARRANGED, "")
        value.toString().let { stringValue ->
            val parts = stringValue.split(";")
            val priceMap = mutableMapOf<String, String?>()
            priceMap["from"] = parts.getOrElse(0) { "" }
            priceMap["to"] = parts.getOrElse(1) { "" }
            priceMap[KEY_TYPE] = parts.getOrElse(2) { "" }
            parts.getOrNull(3)?.let { priceMap["currency"] = it }
            // Missing parts default to empty, except currency, which is left out.
            priceMap[KEY_ARRANGED] = parts.getOrElse(4) { "" }
            setHashMapValue(priceMap)
        }
    }

    companion object {
        private const val serialVersionUID = -8428324952253747460L
        const val KEY_TYPE = "type"
        const val KEY_ARRANGED = "arranged"
    }
}
