/*
 * Derives a validity LiveData for each contact field by trimming its text and matching a regex,
 * then groups them into basic, address and combined lists. A null field maps to null rather than
 * false, so unset input is kept apart from invalid input.
 */
package com.norravia.delivery.ro.confirmation

import androidx.lifecycle.map
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ContactDetailsDataValidator @AssistedInject constructor(
    @Assisted contactDetailsData: ConfirmationFlowViewModelApi.ContactDetailsData
) {
    val isFirstNameValid = contactDetailsData.firstName.map { name ->
        name?.trim()?.matches(nameRegex)
    }
    val isLastNameValid = contactDetailsData.lastName.map { name ->
        name?.trim()?.matches(nameRegex)
    }
    val isEmailValid = contactDetailsData.email.map { email ->
        email?.let { it.trim().length in MIN_EMAIL_LENGTH..MAX_EMAIL_LENGTH && it.trim().matches(emailRegex) }
    }
    val isPhoneValid = contactDetailsData.phone.map { phone ->
        phone?.trim()?.matches(phoneRegex)
    }
    val isStreetValid = contactDetailsData.street.map { street ->
        street?.trim()?.matches(streetRegex)
    }
    private val isCityValid = contactDetailsData.city.map { city ->
        city?.trim()?.matches(cityRegex)
    }
    private val isCountyValid = contactDetailsData.county.map { county ->
        county?.trim()?.matches(nameRegex)
    }

    val basicFieldsValidationLiveDatas
        get() = listOf(
            isFirstNameValid,
            isLastNameValid,
            isEmailValid,
            isPhoneValid,
        )

    /**
     * City and county validity are private, so these lists are the only way to reach them.
     */
    val addressFieldsValidationLiveDatas
        get() = listOf(
            isStreetValid,
            isCityValid,
            isCountyValid
        )

    /**
     * Each access builds a new list, but it holds the same LiveData instances.
     */
    val allValidationLiveDatas
        get() = basicFieldsValidationLiveDatas + addressFieldsValidationLiveDatas

    companion object {
        val nameRegex = """^[\p{L}- ]{2,128}$""".toRegex()
        private const val MIN_EMAIL_LENGTH = 5
        private const val MAX_EMAIL_LENGTH = 254
        val emailRegex = """^[a-z0-9._\-+]+@[a-z0-9._\-]+\.[a-z0-9._\-]+$""".toRegex(RegexOption.IGNORE_CASE)
        /**
         * Accepts the +40 or 0 prefix, then 7, one digit other than 1 or 8, and seven more digits.
         * For example, "0721234567" passes.
         */
        val phoneRegex = """^(\+40|0)7[023456789]\d{7}$""".toRegex()
        val streetRegex = """^[0-9\p{L}- ,./;:()]{3,128}$""".toRegex()
        val cityRegex = """^[0-9\p{L}- ,./;:()]{2,128}$""".toRegex()
        val postalCodeRegex = """^[0-9]{6}$""".toRegex()
    }
}
