/*
 * Checks that a text looks like an e-mail address by matching the whole text against the
 * platform's e-mail pattern.
 */
package com.norravia.useraccounts.validation.common

import androidx.core.util.PatternsCompat
import com.norravia.ui.R
import com.norravia.useraccounts.validation.StringValidator
import javax.inject.Inject

/** An e-mail address must look like one. */
class EmailValidator @Inject constructor() : StringValidator {
    override fun validate(value: String): Int? =
        if (PatternsCompat.EMAIL_ADDRESS.matcher(value).matches()) null else R.string.uacc_field_email_invalid
}
