/*
 * Checks the contact step's view model on its own. submit emits no event while the fields are
 * empty or the e-mail is malformed, and it emits GoToNextStep with the trimmed e-mail and the
 * phone once the e-mail is valid.
 */
package com.norravia.useraccounts.ui.steps.contact

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.norravia.useraccounts.validation.ValidatableStringValidator
import com.norravia.useraccounts.validation.common.EmailValidator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusinessDeclarationContactDetailsViewModelTest {

    private val model = BusinessDeclarationContactDetailsViewModel(SavedStateHandle(), ValidatableStringValidator(), EmailValidator())

    private fun nextEvent() = runBlocking {
        // Idles the main looper first, so work the view model posted there has run.
        shadowOf(Looper.getMainLooper()).idle()
        // Waits at most 100 ms for the next event and yields null when none comes, so a missing
        // event reads as null instead of blocking.
        withTimeoutOrNull(100) { model.event.first() }
    }

    @Test
    fun theContactDetailsGoOnOnlyWithAValidEmailAndAPhone() {
        model.submit()
        assertNull(nextEvent())

        // An e-mail with no domain fails validation even with a phone set.
        model.onEmailChanged("shop@")
        model.onPhoneChanged("58 000 00 00")
        model.submit()
        assertFalse(model.state.value.email.isValid())
        assertNull(nextEvent())

        // The surrounding spaces must be trimmed before the event is built, as the expected event
        // shows.
        model.onEmailChanged(" shop@example.com ")
        model.submit()
        assertEquals(BusinessDeclarationContactDetailsViewModel.Event.GoToNextStep("shop@example.com", "58 000 00 00"), nextEvent())
    }
}
