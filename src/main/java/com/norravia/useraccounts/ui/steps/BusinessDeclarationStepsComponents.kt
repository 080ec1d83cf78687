/*
 * Compose building blocks for a multi-step business declaration form: a header with an optional
 * step counter and description, a section title, a themed divider, and an address form built from
 * validated fields plus a country field. The address form keeps no state of its own. Each field
 * shows the ValidatableString passed in and reports edits only through its matching callback, so
 * the caller must hold the values and pass updated ones back before the text changes on screen.
 * Keyboard options move focus forward with Next, and the county field's Done action clears focus.
 * The previews wrap each component in OlxTheme and a Surface and pass fixed sample values.
 */
package com.norravia.useraccounts.ui.steps

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norravia.design.OlxCircleProgressIndicatorWithText
import com.norravia.design.components.OlxLabeledTextField
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.ln2
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R
import com.norravia.useraccounts.ui.TraderHeader
import com.norravia.useraccounts.ui.steps.form.TextFieldSpacer
import com.norravia.useraccounts.ui.widgets.requiredStringResource
import com.norravia.useraccounts.validation.ValidatableString
import com.norravia.useraccounts.validation.ValidatableTextField

/**
 * Lays out a title row with an optional description below it. The step counter appears only when
 * both stepNumber and stepCount are non-null; passing just one of them hides the counter without
 * any error. Both values go straight to the indicator as progress and maxProgress, so step 1 of 3
 * is passed as 1f and 3f, as the preview does.
 */
@Composable
fun BusinessDeclarationHeader(
    modifier: Modifier = Modifier,
    stepNumber: Float? = null,
    stepCount: Float? = null,
    @StringRes headerTextId: Int,
    @StringRes descriptionTextId: Int? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) gives the title all the width the counter leaves free, and the 16.dp end
            // padding keeps the text off the counter; when there is no counter, the title fills
            // the row.
            TraderHeader(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp), headerTextId
            )

            if (stepNumber != null && stepCount != null) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both children of the row are top aligned, so this 4.dp spacer sets the
                    // indicator slightly lower than the top of the title.
                    Spacer(modifier = Modifier.height(4.dp))

                    // A 40.dp ring with a 5.dp stroke; the two values are passed with "/" as the
                    // delimiter and a 3.dp spacer width.
                    OlxCircleProgressIndicatorWithText(
                        progress = stepNumber,
                        maxProgress = stepCount,
                        size = 40.dp,
                        strokeWidth = 5.dp,
                        textStyle = ln2.bold(),
                        spacerWidth = 3.dp,
                        delimiter = "/"
                    )
                }
            }
        }

        // With a null descriptionTextId, neither the text nor its two 32.dp spacers are emitted,
        // so whatever follows starts directly under the title row.
        if (descriptionTextId != null) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(descriptionTextId),
                style = p2.copy(color = tokens.text.textBrandPrimary)
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun BusinessDeclarationHeaderPreview() {
    // The header is shown at step 1 of 3 with a description, so both optional branches are drawn.
    OlxTheme {
        Surface {
            BusinessDeclarationHeader(
                Modifier,
                stepNumber = 1f,
                stepCount = 3f,
                headerTextId = R.string.uacc_data_form_business_data_heading,
                descriptionTextId = R.string.uacc_data_form_business_data_text
            )
        }
    }
}

@Composable
fun BusinessDeclarationSectionHeader(modifier: Modifier = Modifier, text: String) {
    // Takes a ready String rather than a resource id, unlike BusinessDeclarationHeader, so the
    // caller resolves the text itself.
    Text(
        text = text,
        style = h4.bold().copy(color = tokens.text.textBrandPrimary),
        modifier = modifier
    )
}

@Composable
fun ItemDivider(paddingValues: PaddingValues = PaddingValues(horizontal = 16.dp)) {
    // By default the divider is inset 16.dp on both sides; passing PaddingValues(0.dp) draws it
    // edge to edge. Callers cannot pass any other modifier.
    Divider(modifier = Modifier.padding(paddingValues), color = tokens.border.bordersGlobalTertiary)
}

/**
 * Every editable field except country takes a ValidatableString and a callback that receives the
 * new raw text. Country is a plain String, and countryEnabled defaults to false, so
 * onCountryChange only matters when the caller enables the field.
 */
@Composable
fun BusinessDeclarationAddressForm(
    modifier: Modifier = Modifier,
    street: ValidatableString,
    onStreetChange: (street: String) -> Unit,
    houseNumber: ValidatableString,
    onHouseNumberChange: (street: String) -> Unit,
    apartmentNumber: ValidatableString,
    onApartmentNumberChange: (street: String) -> Unit,

    postalCode: ValidatableString,
    onPostalCodeChange: (postalCode: String) -> Unit,
    city: ValidatableString,
    onCityChange: (city: String) -> Unit,
    county: ValidatableString,
    onCountyChange: (county: String) -> Unit,

    country: String,
    countryEnabled: Boolean = false,
    onCountryChange: (country: String) -> Unit
) {
    // The focus manager is read once here so the county field's Done action can clear focus, which
    // dismisses the keyboard.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each field carries a testTag so UI tests can find it; renaming a tag means updating
        // those tests.
        ValidatableTextField(
            textField = street,
            labelResourceId = R.string.uacc_data_form_street_label,
            onValueChange = onStreetChange,
            modifier = Modifier
                .testTag("DeclarationFormStreet"),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
                capitalization = KeyboardCapitalization.Words
            )
        )

        TextFieldSpacer()

        // The house and apartment numbers share a row, each with weight(1f), so they split the
        // width equally after the 8.dp gap.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            ValidatableTextField(
                textField = houseNumber,
                labelResourceId = R.string.uacc_data_form_house_number_label,
                onValueChange = onHouseNumberChange,
                modifier = Modifier
                    .weight(1f)
                    .testTag("DeclarationFormHouseNumber"),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    imeAction = ImeAction.Next
                )
            )
            Spacer(Modifier.width(8.dp))
            // No keyboardOptions are passed here, unlike the fields around it, so whatever
            // defaults ValidatableTextField uses apply to this field.
            ValidatableTextField(
                textField = apartmentNumber,
                onValueChange = onApartmentNumberChange,
                labelResourceId = R.string.uacc_data_form_apartment_number_label,
                modifier = Modifier
                    .weight(1f)
                    .testTag("DeclarationFormApartmentNumber")
            )
        }
        TextFieldSpacer()

        // Characters capitalization makes the keyboard produce upper-case letters for the postal
        // code, as it does for the house number.
        ValidatableTextField(
            textField = postalCode,
            labelResourceId = R.string.uacc_data_form_postal_code_label,
            onValueChange = onPostalCodeChange,
            modifier = Modifier
                .testTag("DeclarationFormPostalCode"),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                imeAction = ImeAction.Next
            )
        )
        TextFieldSpacer()

        ValidatableTextField(
            textField = city,
            labelResourceId = R.string.uacc_data_form_city_label,
            onValueChange = onCityChange,
            modifier = Modifier
                .testTag("DeclarationFormCity"),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            )
        )
        TextFieldSpacer()

        // County is the last field in the Next chain. Its Done action clears focus instead of
        // moving forward, because the country field below it is disabled by default.
        ValidatableTextField(
            textField = county,
            labelResourceId = R.string.uacc_data_form_county_label,
            onValueChange = onCountyChange,
            modifier = Modifier
                .testTag("DeclarationFormCounty"),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            })
        )
        TextFieldSpacer()

        // Country uses OlxLabeledTextField instead of ValidatableTextField, so it shows no
        // validation state. Its label comes from requiredStringResource, and edits reach the
        // caller only when enabled is true.
        OlxLabeledTextField(
            modifier = Modifier
                .testTag("DeclarationFormCountry"),
            label = requiredStringResource(R.string.uacc_data_form_country_label),
            content = country,
            onContentChange = onCountryChange,
            enabled = countryEnabled
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BusinessDeclarationAddressFormPreview() {
    // Each sample field is an anonymous ValidatableString that overrides only value with fixed
    // text. Each one is wrapped in remember, so the same object survives recomposition.
    OlxTheme {
        Surface {
            val street = remember {
                object : ValidatableString() {
                    override val value: String
                        get() = "ul. Warszawska"
                }
            }

            // Only houseNumber goes through rememberValidity(), and remember keeps that call's
            // result; the other samples are used exactly as created.
            val houseNumber = remember {
                object : ValidatableString() {
                    override val value: String
                        get() = "36"
                }.rememberValidity()
            }

            val apartmentNumber = remember {
                object : ValidatableString() {
                    override val value: String
                        get() = "7"
                }
            }

            val postalCode = remember {
                object : ValidatableString() {
                    override val value: String
                        get() = "11-123"
                }
            }

            val city = remember {
                object : ValidatableString() {
                    override val value: String
                        get() = "Poznań"
                }
            }

            val county = remember {
                object : ValidatableString() {
                    override val value: String
                        get() = "Wielkopolskie"
                }
            }
            // Every callback is empty, so typing in the preview never changes the shown text. The
            // country value comes from a string resource, and countryEnabled keeps its default, so
            // the country field is drawn disabled.
            BusinessDeclarationAddressForm(
                street = street,
                onStreetChange = {},
                houseNumber = houseNumber,
                onHouseNumberChange = {},

                apartmentNumber = apartmentNumber,
                onApartmentNumberChange = {},

                postalCode = postalCode,
                onPostalCodeChange = {},

                city = city,
                onCityChange = {},

                county = county,
                onCountyChange = {},

                country = stringResource(id = R.string.uacc_data_form_initial_country_value),
                onCountryChange = {}
            )
        }
    }
}
