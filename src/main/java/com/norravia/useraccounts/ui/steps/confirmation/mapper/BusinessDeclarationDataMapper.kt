/*
 * Turns a BusinessDataModel into labelled rows for the confirmation screen, with each label read
 * from Android string resources. mapCompanyDetails builds the optional tax-id row, the name row
 * and seven address rows, and mapContactDetails builds the email and phone rows. Both methods keep
 * no state and read only the injected Resources.
 */
package com.norravia.useraccounts.ui.steps.confirmation.mapper

import android.content.res.Resources
import androidx.annotation.StringRes
import com.norravia.ui.R
import com.norravia.useraccounts.profile.data.model.BusinessDataModel
import com.norravia.useraccounts.ui.steps.confirmation.model.BusinessDataRowItem
import javax.inject.Inject

class BusinessDeclarationDataMapper @Inject constructor(
    private val resources: Resources,
) {
    /**
     * Labels are resolved on every map call and are not cached between calls.
     */
    private fun getString(@StringRes id: Int) = resources.getString(id)

    fun mapCompanyDetails(data: BusinessDataModel): List<BusinessDataRowItem> {
        // The address is read once outside run and may be null, so each address row below reads
        // its field with a safe call.
        val address = data.address
        return data.run {
            // listOfNotNull drops only the tax-id entry when taxId is null, so the list holds 8 or
            // 9 rows. Address rows are always present: with taxId null and address null the result
            // is the name row followed by seven rows whose value is "".
            listOfNotNull(
                taxId?.let {
                    // hasVat picks only the label, VAT when true and TIN when false. The value is
                    // the taxId either way.
                    BusinessDataRowItem(
                        label = getString(
                            if (hasVat) R.string.uacc_data_details_confirmation_vat_label else
                                R.string.uacc_data_details_confirmation_tin_label
                        ),
                        value = it
                    )
                },
                BusinessDataRowItem(
                    label = getString(R.string.uacc_data_details_confirmation_name_label),
                    value = name
                ),

                BusinessDataRowItem(
                    label = getString(R.string.uacc_data_details_confirmation_street_label),
                    value = address?.street ?: ""
                ),
                BusinessDataRowItem(
                    label = getString(R.string.uacc_data_details_confirmation_house_number_label),
                    value = address?.number ?: ""
                ),
                BusinessDataRowItem(
                    label = getString(R.string.uacc_data_details_confirmation_apartment_number_label),
                    value = address?.apartmentNumber ?: ""
                ),
                BusinessDataRowItem(
                    label = getString(R.string.uacc_data_details_confirmation_postal_code_label),
                    value = address?.zipCode ?: ""
                ),
                BusinessDataRowItem(
                    label = getString(R.string.uacc_data_details_confirmation_city_label),
                    value = address?.city ?: ""
                ),
                BusinessDataRowItem(
                    label = getString(R.string.uacc_data_details_confirmation_county_label),
                    value = address?.county ?: ""
                ),
                BusinessDataRowItem(
                    label = getString(R.string.uacc_data_details_confirmation_country_label),
                    value = address?.country ?: ""
                )
            )
        }
    }

    fun mapContactDetails(data: BusinessDataModel): List<BusinessDataRowItem> {
        return data.run {
            // listOf always gives exactly two rows, email then phone, and passes their values
            // through with no empty-string fallback.
            listOf(
                BusinessDataRowItem(
                    label = getString(R.string.uacc_data_details_confirmation_email_label),
                    value = email
                ),
                BusinessDataRowItem(
                    label = getString(R.string.uacc_data_details_confirmation_phone_label),
                    value = phone
                ),
            )
        }
    }
}
