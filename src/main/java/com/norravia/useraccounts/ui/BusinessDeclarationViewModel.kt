package com.norravia.useraccounts.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.norravia.common.core.Country
import com.norravia.useraccounts.datacollection.ShowBusinessDeclarationStepsContract
import com.norravia.useraccounts.profile.data.model.BusinessDataModel
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

/**
 * The business declaration's steps as a whole: where they start (confirming the data given before,
 * or giving it anew), the market's country that the business is in, and the business data that
 * the steps gathered so far.
 */
@HiltViewModel
class BusinessDeclarationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    country: Country,
) : ViewModel() {

    val isRefresh: Boolean = savedStateHandle.get<Boolean>(ShowBusinessDeclarationStepsContract.EXTRA_REFRESH) ?: false

    internal val startDestination: BusinessDeclarationStepsDestination =
        if (isRefresh) BusinessDeclarationStepsDestination.RefreshBusinessData else BusinessDeclarationStepsDestination.ContactDetails

    /** The ISO code of the market's country, and its name as the trader reads it. */
    val countryCode: String = when (country) {
        Country.Poland -> "PL"
        Country.Romania -> "RO"
        Country.Portugal -> "PT"
    }
    val countryName: String = Locale("", countryCode).getDisplayCountry(Locale.ENGLISH)

    /** The steps of a new declaration: contact details, country, business data, tax number. */
    val stepCount: Float = 4f

    /** The contact details that the first step gathered: the business's e-mail and phone. */
    var contact: Pair<String, String>?
        get() = savedStateHandle.get<String>(KEY_EMAIL)?.let { it to savedStateHandle.get<String>(KEY_PHONE).orEmpty() }
        set(value) {
            savedStateHandle[KEY_EMAIL] = value?.first
            savedStateHandle[KEY_PHONE] = value?.second
        }

    var gathered: BusinessDataModel?
        get() = savedStateHandle.get<BusinessDataModel>(KEY_GATHERED)
        set(value) {
            savedStateHandle[KEY_GATHERED] = value
        }

    private companion object {
        const val KEY_GATHERED = "BusinessDeclarationViewModel.gathered"
        const val KEY_EMAIL = "BusinessDeclarationViewModel.email"
        const val KEY_PHONE = "BusinessDeclarationViewModel.phone"
    }
}
