package pl.velvolin.features.safedeal.utils

import pl.velvolin.data.ParametersController

/** Texts of the delivery screens. */
object TextUtil {

    /** [amount] with the symbol of the site's default currency, as "250 ₴"; the bare amount without one. */
    @JvmStatic
    fun toCurrency(amount: Int, parametersController: ParametersController?): String {
        val symbol = parametersController?.defaultCurrency?.let { it.symbol ?: it.code }
        return if (symbol.isNullOrEmpty()) amount.toString() else "$amount $symbol"
    }
}
