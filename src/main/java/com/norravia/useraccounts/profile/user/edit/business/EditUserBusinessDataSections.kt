/*
 * Three stateless form sections for editing a company: its name and tax number, its address, and
 * its contact e-mail and phone. Each field is drawn from a ValidatableString passed in, and typed
 * text goes out through that field's own callback. Validation and state therefore live with the
 * caller, and a section only redraws what it is given. The caller decides whether the tax number
 * appears and whether the country can be changed.
 */
package com.norravia.useraccounts.profile.user.edit.business

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.typography.h4
import com.norravia.ui.R
import com.norravia.useraccounts.validation.ValidatableString
import com.norravia.useraccounts.validation.ValidatableTextField

/** The company's name and, where it has one, its tax number (a VAT number where [hasVatState]). */
@Composable
internal fun EditUserBusinessDataDetailsSection(
    nameState: ValidatableString,
    taxIdState: ValidatableString?,
    hasVatState: Boolean,
    onNameChange: (String) -> Unit,
    onTaxIdChange: (String) -> Unit,
) {
    Column {
        Spacer(modifier = Modifier.height(16.dp))
        Text(stringResource(R.string.uacc_profile_business_details), style = h4)
        ValidatableTextField(nameState, R.string.uacc_profile_company_name, onNameChange, Modifier.testTag("company_name"))
        // The tax number field appears only when a state for it is passed, and null hides it
        // entirely. The label is the VAT one when hasVatState is true and the other tax-number
        // label otherwise. The keyboard is numeric.
        taxIdState?.let {
            ValidatableTextField(
                textField = it,
                labelResourceId = if (hasVatState) R.string.uacc_data_vat_number_label else R.string.uacc_data_tin_number_label,
                onValueChange = onTaxIdChange,
                modifier = Modifier.testTag("tax_id"),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
    }
}

/** The company's address; the country is fixed where the trader's tax number ties it already. */
@Composable
internal fun EditUserBusinessDataAddressSection(
    streetState: ValidatableString,
    streetNumberState: ValidatableString,
    apartmentNumberState: ValidatableString,
    zipCodeState: ValidatableString,
    cityState: ValidatableString,
    countyState: ValidatableString,
    countryState: ValidatableString,
    countryEnabled: Boolean,
    hasTaxId: Boolean,
    onStreetChange: (String) -> Unit,
    onStreetNumberChange: (String) -> Unit,
    onApartmentNumberChange: (String) -> Unit,
    onZipCodeChange: (String) -> Unit,
    onCityChange: (String) -> Unit,
    onCountyChange: (String) -> Unit,
    onCountryChange: (String) -> Unit,
) {
    // Unlike the other two sections, this one has no spacer above its heading.
    Column {
        Text(stringResource(R.string.uacc_profile_address), style = h4)
        ValidatableTextField(streetState, R.string.uacc_data_form_street_label, onStreetChange, Modifier.testTag("street"))
        ValidatableTextField(streetNumberState, R.string.uacc_data_form_house_number_label, onStreetNumberChange, Modifier.testTag("street_number"))
        // The apartment number and county fields carry no test tag, so UI tests can't find them by
        // tag.
        ValidatableTextField(apartmentNumberState, R.string.uacc_data_form_apartment_number_label, onApartmentNumberChange)
        ValidatableTextField(zipCodeState, R.string.uacc_data_form_postal_code_label, onZipCodeChange, Modifier.testTag("zip_code"))
        ValidatableTextField(cityState, R.string.uacc_data_form_city_label, onCityChange, Modifier.testTag("city"))
        ValidatableTextField(countyState, R.string.uacc_data_form_county_label, onCountyChange)
        // The country can be edited when countryEnabled is true or there is no tax number. For
        // example, countryEnabled false with hasTaxId true disables it, and countryEnabled false
        // with hasTaxId false enables it.
        ValidatableTextField(
            textField = countryState,
            labelResourceId = R.string.uacc_data_form_country_label,
            onValueChange = onCountryChange,
            enabled = countryEnabled || !hasTaxId,
        )
    }
}

/** The e-mail address and phone at which buyers reach the business. */
@Composable
internal fun EditUserBusinessDataContactSection(
    email: ValidatableString,
    phone: ValidatableString,
    onPhoneChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
) {
    // The callbacks come in the order onPhoneChanged, then onEmailChanged, which is the reverse of
    // the fields. Callers that pass them by position must keep that order.
    Column {
        Spacer(modifier = Modifier.height(16.dp))
        // The keyboard types only shape the on-screen keyboard. What is accepted is decided by the
        // validation behind each ValidatableString.
        ValidatableTextField(
            textField = email,
            labelResourceId = R.string.email_address,
            onValueChange = onEmailChanged,
            modifier = Modifier.testTag("email"),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        ValidatableTextField(
            textField = phone,
            labelResourceId = R.string.uacc_phone,
            onValueChange = onPhoneChanged,
            modifier = Modifier.testTag("phone"),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
    }
}
