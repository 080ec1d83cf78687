package com.norravia.useraccounts.validation.common

import com.norravia.common.core.Country
import com.norravia.ui.R
import com.norravia.useraccounts.validation.StringValidator
import javax.inject.Inject

/** A postal code of the market's country: in Poland two digits, a dash and three digits. */
class PostalCodeValidator @Inject constructor(private val country: Country) : StringValidator {
    override fun validate(value: String): Int? = when (country) {
        Country.Poland -> if (Regex("\\d{2}-\\d{3}").matches(value)) null else R.string.uacc_data_postal_code_invalid
        else -> null
    }
}
