package com.norravia.useraccounts.validation.common

import com.norravia.common.core.Country
import com.norravia.ui.R
import com.norravia.useraccounts.validation.StringValidator
import javax.inject.Inject

/**
 * A tax identification number of the market's country: in Poland the ten digits of a NIP (dashes
 * and spaces between them allowed) whose last digit is the check digit of the others.
 */
class TaxIdValidator @Inject constructor(private val country: Country) : StringValidator {

    override fun validate(value: String): Int? {
        val digits = value.filterNot { it == '-' || it == ' ' }
        val valid = when (country) {
            Country.Poland -> isValidNip(digits)
            else -> digits.length in 2..13 && digits.all { it.isLetterOrDigit() }
        }
        return if (valid) null else R.string.uacc_data_tax_id_invalid
    }

    private fun isValidNip(digits: String): Boolean {
        if (digits.length != 10 || !digits.all { it.isDigit() }) return false
        val sum = NIP_WEIGHTS.indices.sumOf { NIP_WEIGHTS[it] * (digits[it] - '0') }
        return sum % 11 == digits[9] - '0'
    }

    private companion object {
        val NIP_WEIGHTS = intArrayOf(6, 5, 7, 2, 3, 4, 5, 6, 7)
    }
}
