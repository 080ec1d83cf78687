/*
 * Runs the business declaration as a Compose navigation graph that starts where the view model
 * says: a refresh opens the confirmation of the data given before, otherwise the contact details
 * step. Small values move forward in the routes, filled in by fill. The contact details and the
 * gathered business data go into the view model's saved state, so later steps and the confirmation
 * can read them. The country list hands its pick back through the country step's saved state. Only
 * a SUCCESS confirmation sets RESULT_OK; skipping reports the cancellation and closes.
 */
package com.norravia.useraccounts.ui

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.norravia.design.core.compose.OlxTheme
import com.norravia.useraccounts.DataCollectionTracker
import com.norravia.useraccounts.profile.user.OpenUserProfileActivityContract
import com.norravia.useraccounts.profile.user.UserProfileActivity
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.AcknowledgeBusinessData
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.AddressDeclaration
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.CountryList
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.CountrySelection
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.ContactDetails
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.Form
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.RefreshBusinessData
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.Result
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.SubmitBusinessData
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.TaxDeclaration
import com.norravia.useraccounts.ui.steps.address.BusinessDeclarationAddressScreen
import com.norravia.useraccounts.ui.steps.confirmation.BusinessDeclarationConfirmationScreen
import com.norravia.useraccounts.ui.steps.country.BusinessDeclarationCountryScreen
import com.norravia.useraccounts.ui.steps.country.BusinessDeclarationCountryViewModel
import com.norravia.useraccounts.ui.steps.country.list.CountryListScreen
import com.norravia.useraccounts.ui.steps.contact.BusinessDeclarationContactDetailsScreen
import com.norravia.useraccounts.ui.steps.form.BusinessDeclarationFormScreen
import com.norravia.useraccounts.ui.steps.result.BusinessDeclarationResult
import com.norravia.useraccounts.ui.steps.result.BusinessDeclarationResultScreen
import com.norravia.useraccounts.ui.steps.tax.BusinessDeclarationTaxScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The steps in which a trader gives their business data to have it verified (contact details,
 * country, business data, tax number, confirmation, result), or confirms the data they gave before
 * (giving its address first where it has none). Its result is OK once the data was sent.
 */
@AndroidEntryPoint
class BusinessDeclarationActivity : Hilt_BusinessDeclarationActivity() {

    /**
     * Filled by Hilt during super.onCreate, so it can't be read before that.
     */
    @Inject
    lateinit var tracker: DataCollectionTracker

    /**
     * Scoped to the activity, so it and its saved state outlive configuration changes and moves
     * between steps.
     */
    private val model: BusinessDeclarationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OlxTheme {
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = model.startDestination.route) {
                    // Step 1: the e-mail and phone go into the view model before moving on, since
                    // only the country step's forward call reads them back.
                    composable(ContactDetails.route) {
                        BusinessDeclarationContactDetailsScreen(
                            stepNumber = 1f,
                            stepCount = model.stepCount,
                            onGoForward = { email, phone ->
                                model.contact = email to phone
                                navController.navigate(CountrySelection.route)
                            },
                            onSkip = ::skip,
                        )
                    }
                    // The country list writes both values onto this entry's saved state before it
                    // pops; they stay null until a country is picked, and the step recomposes when
                    // they change.
                    composable(CountrySelection.route) { entry ->
                        val code by entry.savedStateHandle.getStateFlow<String?>(BusinessDeclarationCountryViewModel.RESULT_CODE, null).collectAsState()
                        val name by entry.savedStateHandle.getStateFlow<String?>(BusinessDeclarationCountryViewModel.RESULT_NAME, null).collectAsState()
                        // A pick shows as its code and name, a code without a name as the code and
                        // an empty name; with no code there is none. Contact details missing from
                        // the view model go on as nulls, which fill writes as blanks.
                        BusinessDeclarationCountryScreen(
                            stepNumber = 2f,
                            stepCount = model.stepCount,
                            chosenCountry = code?.let { it to name.orEmpty() },
                            onOpenCountryList = { hint ->
                                navController.navigate(CountryList.route.fill(CountryList.createNavigationArgs(hint)))
                            },
                            onGoForward = { countryCode, countryName, emptyTaxIdAllowed ->
                                val (email, phone) = model.contact ?: (null to null)
                                navController.navigate(
                                    Form.route.fill(Form.createNavigationArgs(email, phone, countryCode, countryName, emptyTaxIdAllowed))
                                )
                            },
                            onSkip = ::skip,
                        )
                    }
                    // The pick goes onto the entry below this one, the country step, and the list
                    // pops; with no entry below, nothing is stored but it still pops.
                    composable(CountryList.route, CountryList.navArguments) {
                        CountryListScreen(
                            onCountrySelected = { code, name ->
                                navController.previousBackStackEntry?.savedStateHandle?.apply {
                                    set(BusinessDeclarationCountryViewModel.RESULT_NAME, name)
                                    set(BusinessDeclarationCountryViewModel.RESULT_CODE, code)
                                }
                                navController.popBackStack()
                            },
                            onSkip = ::skip,
                        )
                    }
                    // Reached only from a confirmation that misses an address; saving pops
                    // straight back to that confirmation.
                    composable(AddressDeclaration.route) {
                        BusinessDeclarationAddressScreen(
                            country = model.countryName,
                            onAddressSaved = { navController.popBackStack() },
                            onSkip = ::skip,
                        )
                    }
                    // Step 3: the whole form goes into gathered, which the tax step and the
                    // confirmation read later; the route to step 4 carries only the VAT flag,
                    // whether an empty tax number is allowed, and the tax number.
                    composable(Form.route, Form.navArguments) {
                        BusinessDeclarationFormScreen(
                            stepNumber = 3f,
                            stepCount = model.stepCount,
                            onGoForward = { data, emptyTaxIdAllowed ->
                                model.gathered = data
                                navController.navigate(
                                    TaxDeclaration.route.fill(TaxDeclaration.createNavigationArgs(data.hasVat, emptyTaxIdAllowed, data.taxId))
                                )
                            },
                            onSkip = ::skip,
                        )
                    }
                    // Step 4: the confirmation's route takes the tax number from this screen, the
                    // e-mail and phone from gathered (null, and so blank, if it isn't set), and
                    // the market's country code.
                    composable(TaxDeclaration.route, TaxDeclaration.navArguments) {
                        BusinessDeclarationTaxScreen(
                            stepNumber = 4f,
                            stepCount = model.stepCount,
                            onGoForward = { taxId ->
                                val data = model.gathered
                                navController.navigate(
                                    SubmitBusinessData.route.fill(
                                        SubmitBusinessData.createNavigationArgs(taxId, data?.email, data?.phone, model.countryCode)
                                    )
                                )
                            },
                            onSkip = ::skip,
                            tracker = tracker,
                        )
                    }
                    // Submit, refresh and acknowledge share one confirmation screen; each route is
                    // registered with its own arguments.
                    listOf(SubmitBusinessData, RefreshBusinessData, AcknowledgeBusinessData).forEach { destination ->
                        composable(destination.route, destination.navArguments) {
                            // RESULT_OK is set before moving to the result screen, so closing from
                            // there still reports success; any other result leaves the activity's
                            // result as it was, canceled by default.
                            BusinessDeclarationConfirmationScreen(
                                gathered = model.gathered,
                                onFinished = { result ->
                                    if (result == BusinessDeclarationResult.SUCCESS) setResult(RESULT_OK)
                                    navController.navigate(Result.route.fill(Result.createNavigationArgs(result)))
                                },
                                onClose = ::finish,
                                onAddressMissing = { navController.navigate(AddressDeclaration.route) },
                            )
                        }
                    }
                    // From the result screen the trader can close, go back to correct the tax
                    // number, or go to the profile.
                    composable(Result.route, Result.navArguments) {
                        BusinessDeclarationResultScreen(
                            onClose = ::finish,
                            onEditTin = { navController.backToTaxNumber() },
                            onGoToProfile = ::goToProfile,
                            tracker = tracker,
                        )
                    }
                }
            }
        }
    }

    /** Back to the profile where it opened the steps, else the profile opens. */
    private fun goToProfile() {
        // callingActivity is set only when this was started for a result; if the profile started
        // it that way, finishing returns to it, while any other caller, or none, gets the profile
        // opened first.
        if (callingActivity?.className != UserProfileActivity::class.java.name) {
            startActivity(OpenUserProfileActivityContract().createIntent(this, Unit))
        }
        finish()
    }

    /** The trader leaves the steps for now; nothing was sent. */
    private fun skip() {
        tracker.cancelTinDeclaration()
        finish()
    }

    /** Back to the tax number step where the steps went through it, else to the confirmation. */
    private fun NavHostController.backToTaxNumber() {
        // Pops back to the tax step if it is on the stack; in a refresh or acknowledge run it
        // isn't, popBackStack returns false, and one plain pop leaves the result for the
        // confirmation.
        if (!popBackStack(TaxDeclaration.route, inclusive = false)) popBackStack()
    }

    /**
     * Example: a route "step/ID" with key "ID" mapped to "PL" becomes "step/PL"; mapped to null or
     * "", it becomes "step/%20", since the blank is encoded too. Each occurrence of a key is
     * replaced, and values are URI-encoded so that slashes or spaces can't break the route.
     */
    private companion object {
        /**
         * The route with each placeholder of [args] replaced by its value; a missing or empty one
         * goes as a blank, which the steps read as none.
         */
        fun String.fill(args: Map<String, Any?>): String = args.entries.fold(this) { route, (placeholder, value) ->
            route.replace(placeholder, Uri.encode(value?.toString()?.ifEmpty { null } ?: " "))
        }
    }
}

