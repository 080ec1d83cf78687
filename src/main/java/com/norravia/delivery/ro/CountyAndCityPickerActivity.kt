/*
 * Runs a two-step picker: a searchable list of counties, then the cities of the chosen county, and
 * passes the chosen pair to a subclass. The activity hosts one fragment container.
 * CountiesFragment loads its items through the activity's abstract ViewModel. Picking a county
 * calls back into the activity, which swaps in CitiesFragment with the county as an argument and
 * puts it on the back stack. CitiesFragment's view model reads that county back and lists its
 * cities. The toolbar title follows whichever fragment sits in the container.
 */
package com.norravia.delivery.ro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.norravia.pickerfragment.PickerFragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject

/**
 * Subclasses supply the county loader and receive the final county and city; T is the payload type
 * carried by County and City, bound to Serializable.
 */
abstract class CountyAndCityPickerActivity<T : java.io.Serializable> : AppCompatActivity() {
    abstract val viewModel: ViewModel<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FragmentContainerView(this).apply {
            id = com.norravia.ui.R.id.container
        }
        setContentView(container)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The counties fragment is added only on first creation, because after recreation the
        // fragment manager restores the fragment already in the container. commitNow with
        // runOnCommit sets the title before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(com.norravia.ui.R.id.container, CountiesFragment())
                .runOnCommit(::updateTitle)
                .commitNow()
        } else {
            updateTitle()
        }

        supportFragmentManager.addOnBackStackChangedListener {
            updateTitle()
        }
    }

    private fun updateTitle() {
        val fragment = supportFragmentManager.findFragmentById(com.norravia.ui.R.id.container)
        // An empty container or any other fragment type returns early and leaves the current title
        // unchanged.
        val title = when (fragment) {
            is CountiesFragment -> com.norravia.ui.R.string.delivery_ro_select_county
            is CitiesFragment -> com.norravia.ui.R.string.delivery_ro_select_city
            else -> return
        }

        setTitle(title)
    }

    private fun onCountySelected(county: County<T>) {
        showCitiesFragment(county)
    }

    abstract fun onCountyAndCitySelected(county: County<T>, city: City<T>)

    /**
     * Replace plus addToBackStack lets Back pop to the counties list, and the back-stack listener
     * then restores the county title. The plain commit runs asynchronously.
     */
    private fun showCitiesFragment(county: County<T>) {
        supportFragmentManager
            .beginTransaction()
            .apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                replace(
                    com.norravia.ui.R.id.container,
                    CitiesFragment().apply {
                        arguments = bundleOf(ARGUMENT_COUNTY to county)
                    }
                )
                addToBackStack(null)
                commit()
            }
    }

    abstract class ViewModel<T : Serializable> : androidx.lifecycle.ViewModel() {
        /**
         * The second element is passed unchanged as the second value of the counties fragment's
         * loadItems.
         */
        abstract suspend fun loadCounties(): Pair<List<County<T>>, County<T>?>
    }

    @AndroidEntryPoint
    class CountiesFragment : Hilt_CountyAndCityPickerActivity_CountiesFragment() {
        // The counties are loaded through the hosting activity's view model.
        override val pickerViewModel: ViewModel by viewModels {
            // The counties view model has no Hilt annotation, so this factory builds it around the
            // activity's loadCounties. The lazy viewModels delegate runs it on first access, when
            // requireActivity must succeed.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val activity = requireActivity() as CountyAndCityPickerActivity<Serializable>
                    return CountiesFragment.ViewModel(
                        loadCounties = activity.viewModel::loadCounties
                    ) as T
                }
            }
        }

        override val searchHint = com.norravia.ui.R.string.delivery_ro_search_county_hint

        override val fragmentResultSelectionChangedRequestKey: String
            get() = FRAGMENT_RESULT_KEY_COUNTY_SELECTION_CHANGED

        /**
         * The selected county is handed to the private onCountySelected, which the nested class
         * can reach, and that opens the cities step.
         */
        @Suppress("UNCHECKED_CAST")
        override val submit: (County<java.io.Serializable>) -> Unit = { result ->
            val activity = requireActivity() as CountyAndCityPickerActivity<Serializable>
            activity.onCountySelected(result)
        }

        override val listLabel: String
            get() = getString(com.norravia.ui.R.string.delivery_ro_search_county_label)

        override fun textFor(item: County<Serializable>): String = item.name

        class ViewModel @javax.inject.Inject constructor(
            private val loadCounties: suspend () -> Pair<List<County<Serializable>>, County<Serializable>?>
        ) : PickerFragment.ViewModel<County<Serializable>>() {
            override suspend fun loadItems(): Pair<List<County<Serializable>>, County<Serializable>?> {
                return loadCounties()
            }

            /**
             * A county matches when its name contains the filter text, ignoring case. An empty
             * filter keeps every item, since every string contains the empty string.
             */
            override fun filterItems(items: List<County<Serializable>>, filter: String): List<County<Serializable>> =
                items.filter { it.name.contains(filter, ignoreCase = true) }
        }
    }

    @AndroidEntryPoint
    class CitiesFragment : Hilt_CountyAndCityPickerActivity_CitiesFragment() {
        override val pickerViewModel by viewModels<ViewModel>()

        override val searchHint = com.norravia.ui.R.string.delivery_ro_search_city_hint

        override val fragmentResultSelectionChangedRequestKey: String
            get() = FRAGMENT_RESULT_KEY_CITY_SELECTION_CHANGED

        /**
         * The county is read from this fragment's view model, not from the activity, so it
         * survives as long as the fragment's saved arguments do.
         */
        @Suppress("UNCHECKED_CAST")
        override val submit: (City<java.io.Serializable>) -> Unit = { result ->
            val activity = requireActivity() as CountyAndCityPickerActivity<Serializable>
            activity.onCountyAndCitySelected(pickerViewModel.county, result)
        }

        /**
         * The label is formatted with the selected county's name.
         */
        override val listLabel: String
            get() = getString(com.norravia.ui.R.string.delivery_ro_search_city_label, pickerViewModel.county.name)

        override fun textFor(item: City<Serializable>): String = item.name

        @HiltViewModel
        class ViewModel @Inject constructor(
            savedStateHandle: SavedStateHandle
        ) : PickerFragment.ViewModel<City<Serializable>>() {
            /**
             * The SavedStateHandle of a fragment-scoped view model is seeded from the fragment's
             * arguments, which showCitiesFragment fills. Without ARGUMENT_COUNTY, requireNotNull
             * throws IllegalArgumentException.
             */
            internal val county = requireNotNull(savedStateHandle.get<County<Serializable>>(ARGUMENT_COUNTY))

            override suspend fun loadItems(): Pair<List<City<java.io.Serializable>>, City<java.io.Serializable>?> {
                // Cities are sorted by name, so names "B" and "A" come back as "A" then "B". The
                // second element is always null here.
                return county.cities.sortedBy(City<*>::name) to null
            }

            override fun filterItems(items: List<City<Serializable>>, filter: String): List<City<Serializable>> =
                items.filter { it.name.contains(filter, ignoreCase = true) }
        }
    }

    /**
     * ARGUMENT_COUNTY links showCitiesFragment to CitiesFragment.ViewModel. The two result keys
     * are the fragments' selection-changed request keys.
     */
    protected companion object {
        const val ARGUMENT_COUNTY = "county"
        const val FRAGMENT_RESULT_KEY_CITY_SELECTION_CHANGED = "city_selection_changed"
        const val FRAGMENT_RESULT_KEY_COUNTY_SELECTION_CHANGED = "county_selection_changed"
    }
}
