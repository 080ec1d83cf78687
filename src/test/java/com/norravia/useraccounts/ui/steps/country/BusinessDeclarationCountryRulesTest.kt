/*
 * Checks how the country step and the tax step decide whether the user may go on without a tax
 * number. The country view model emits GoToNextStep with a final flag that is false for Poland and
 * true for Germany, picked from the country list. The tax view model, given a saved state that
 * allows an empty tax id, lets the user go on with an empty id once they answer that they have no
 * tax number. Events are read through a helper that idles the main looper and waits briefly.
 */
package com.norravia.useraccounts.ui.steps.country

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.norravia.common.core.Country
import com.norravia.useraccounts.DataCollectionTracker
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.TaxDeclaration
import com.norravia.useraccounts.ui.steps.country.list.CountryListViewModel
import com.norravia.useraccounts.ui.steps.tax.BusinessDeclarationTaxViewModel
import com.norravia.useraccounts.validation.ValidatableStringValidator
import com.norravia.useraccounts.validation.common.TaxIdValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusinessDeclarationCountryRulesTest {

    /**
     * Idles the main looper, then waits up to 100 ms for the first value and returns null when
     * none arrives.
     */
    private fun <T> Flow<T>.next(): T? = runBlocking {
        shadowOf(Looper.getMainLooper()).idle()
        withTimeoutOrNull(100) { first() }
    }

    @Test
    fun onlyABusinessRegisteredAbroadMayGoOnWithoutATaxNumber() {
        val country = BusinessDeclarationCountryViewModel(SavedStateHandle(), Country.Poland)
        // No country is chosen yet, so submit emits nothing.
        country.submit()
        assertNull(country.event.next())

        // Chooses the market country the model was built with, Poland.
        country.onMarketCountryChosen()
        country.submit()
        assertEquals(BusinessDeclarationCountryViewModel.Event.GoToNextStep("PL", "Poland", false), country.event.next())

        // Gets Germany through the country list's search instead of building its code and name by
        // hand; single fails the test unless "germ" matches exactly one country.
        val germany = CountryListViewModel(SavedStateHandle()).run {
            onQueryChanged("germ")
            // Idles so the query's filtering has run before the state is read.
            shadowOf(Looper.getMainLooper()).idle()
            state.value.countries.single()
        }
        country.onCountryChosen(germany.code, germany.name)
        country.submit()
        assertEquals(BusinessDeclarationCountryViewModel.Event.GoToNextStep("DE", "Germany", true), country.event.next())

        // The saved state sets KEY_HAS_VAT to false and KEY_EMPTY_TAX_ID_ALLOWED to true.
        val tax = BusinessDeclarationTaxViewModel(
            SavedStateHandle(mapOf(TaxDeclaration.KEY_HAS_VAT to false, TaxDeclaration.KEY_EMPTY_TAX_ID_ALLOWED to true)),
            ValidatableStringValidator(),
            TaxIdValidator(Country.Poland),
        )
        tax.onSubmit(DataCollectionTracker())
        // While the tax-number answer is still at its default, a submit with an empty id emits
        // nothing.
        assertNull(tax.event.next())
        tax.onHasTaxNumberChanged(false)
        tax.onSubmit(DataCollectionTracker())
        // After the answer that there is no tax number, submit emits NavigateNext with an empty
        // id.
        assertEquals(BusinessDeclarationTaxViewModel.Event.NavigateNext(""), tax.event.next())
    }
}
