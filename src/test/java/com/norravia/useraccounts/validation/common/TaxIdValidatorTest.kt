/*
 * Checks the Polish tax-number and postal-code validators: validate returns null for good input
 * and the matching invalid-input constant otherwise.
 */
package com.norravia.useraccounts.validation.common

import com.norravia.common.core.Country
import com.norravia.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TaxIdValidatorTest {

    private val nip = TaxIdValidator(Country.Poland)

    @Test
    fun aPolishTaxNumberNeedsTenDigitsWithTheRightCheckDigit() {
        assertNull(nip.validate("5260001246"))
        // Dashes are accepted, so they are not counted against the digits.
        assertNull(nip.validate("526-000-12-46"))
        // Differs from the accepted number only in its last digit, so that digit is checked
        // against the others.
        assertEquals(R.string.uacc_data_tax_id_invalid, nip.validate("5260001247"))
        // Nine digits are too few.
        assertEquals(R.string.uacc_data_tax_id_invalid, nip.validate("526000124"))
        // Letters are refused even at the right length.
        assertEquals(R.string.uacc_data_tax_id_invalid, nip.validate("52600012AB"))
    }

    @Test
    fun aPolishPostalCodeIsTwoDigitsADashAndThreeDigits() {
        val postalCode = PostalCodeValidator(Country.Poland)
        assertNull(postalCode.validate("81-000"))
        // The same digits without the dash are refused.
        assertEquals(R.string.uacc_data_postal_code_invalid, postalCode.validate("81000"))
    }
}
