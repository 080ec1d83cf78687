package com.syletia.jobs.homepage.impl.homepage.ui.helpers.routing

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.norravia.actions.Actions
import com.norravia.actions.KeyCodes
import com.norravia.common.category.CategoryFilteringActivityContract
import com.norravia.common.parameter.ApiParameterField
import com.norravia.listing.filters.AdsFilteringActivity
import javax.inject.Inject
import pl.velvolin.app.newhomepage.SearchResultViewModel

/** What the screens that the jobs homepage opens for a result answer. */
data class JobsHomepageActivityResultActions(
    val jobCategorySelectionScreenResult: (CategoryFilteringActivityContract.Results?) -> Unit,
    val loginResult: (ActivityResult?) -> Unit,
    val locationSelectionScreenResult: (ActivityResult?) -> Unit,
    val filterSelectionScreenResult: (Map<String, ApiParameterField>?) -> Unit,
)

/**
 * The screens that the jobs homepage opens for a result: the category chooser, the sign-in, the
 * location chooser and the filters. Made as the activity is created, as their launchers must be.
 */
class JobsHomepageRoutingWithResult(
    private val activity: ComponentActivity,
    private val resultActions: JobsHomepageActivityResultActions,
) {

    class Factory @Inject constructor() {
        fun create(activity: ComponentActivity, resultActions: JobsHomepageActivityResultActions) =
            JobsHomepageRoutingWithResult(activity, resultActions)
    }

    private val categoryLauncher =
        activity.registerForActivityResult(CategoryFilteringActivityContract()) { resultActions.jobCategorySelectionScreenResult(it) }

    private val loginLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { resultActions.loginResult(it) }

    private val locationLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { resultActions.locationSelectionScreenResult(it) }

    private val filtersLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val filters = result.data?.getSerializableExtra(SearchResultViewModel.PARAMS) as? Map<String, ApiParameterField>
            resultActions.filterSelectionScreenResult(filters.takeIf { result.resultCode == Activity.RESULT_OK })
        }

    /** The category chooser, on the subcategories of [categoryId]. */
    fun openCategorySelectionScreen(categoryId: String?) {
        categoryLauncher.launch(CategoryFilteringActivityContract.Input(categoryId))
    }

    fun openLoginOnCreateAccountScreen() {
        loginLauncher.launch(Actions.openLogin(activity).putExtra(KeyCodes.KEY_REGISTER, true))
    }

    fun openLocationSelectionScreen() {
        locationLauncher.launch(Actions.locationChooser(activity))
    }

    fun openFiltersSelectionScreen(details: Map<String, ApiParameterField>) {
        filtersLauncher.launch(Intent(activity, AdsFilteringActivity::class.java).putExtra(SearchResultViewModel.PARAMS, HashMap(details)))
    }
}
