/*
 * Lets the user pick a county and city, loads the county list from a service chosen by the "type"
 * argument, and returns the picked location as the activity result. onCreate sets up analytics.
 * Page views fire for the counties or cities fragment currently in the container, and again on
 * each back stack change. County and city selections fire events through fragment results. Both
 * kinds of tracking only happen when tracking specs are passed in the intent.
 */
package com.norravia.delivery.ro

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.norravia.common.util.Tracker
import com.norravia.delivery.ro.contract.GetLocation
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@AndroidEntryPoint
class LocationPickerActivity :
    Hilt_LocationPickerActivity<ConfigLocation>() {

    @Inject
    lateinit var tracker: Tracker

    override val viewModel: ViewModel by viewModels()

    /**
     * Read from the intent on every access; when it is null, no page view or selection event is
     * tracked.
     */
    private val eventNames: GetLocation.TrackingSpecs?
        get() = intent.getParcelableExtra("event_names")

    private fun trackPageViewEvents() {
        fun track() {
            val eventNames = eventNames ?: return
            val supportFm = this.supportFragmentManager
            // Returns quietly if the container holds no fragment yet.
            val visibleFragment: Fragment = supportFm.findFragmentById(R.id.container) ?: return

            val (pageViewName, eventParams) = when (visibleFragment) {
                is CountyAndCityPickerActivity.CountiesFragment -> eventNames.onCountiesShown to eventNames.params
                is CountyAndCityPickerActivity.CitiesFragment -> eventNames.onCitiesShown to eventNames.params
                else -> return // Fragment is not tracked.
            }
            tracker.trackPage(pageViewName, *eventParams)
        }

        // Runs once right away so the first shown fragment is counted, since the listener only
        // fires on later back stack changes.
        track()
        supportFragmentManager.addOnBackStackChangedListener(::track)
    }

    private fun trackSelectionEvents() {
        for (key in listOf(
            "county_selection_changed",
            "city_selection_changed",
            FRAGMENT_RESULT_KEY_POSTAL_CODE_SELECTION_CHANGED,
        )) {
            // Each listener is tied to this activity's lifecycle; the postal code key is
            // registered but dropped by the when below.
            supportFragmentManager.setFragmentResultListener(key, this) { requestKey, _ ->
                val eventNames = eventNames ?: return@setFragmentResultListener
                val (eventName, eventParams) = when (requestKey) {
                    "county_selection_changed" -> eventNames.onCountySelected to eventNames.params
                    "city_selection_changed" -> eventNames.onCitySelected to eventNames.params
                    // Postal code selection is not tracked.
                    else -> return@setFragmentResultListener
                }
                tracker.trackEvent(eventName, *eventParams)
            }
        }
    }

    override fun onCountyAndCitySelected(
        county: County<ConfigLocation>,
        city: City<ConfigLocation>,
    ) {
        // The county comes from the city's first location, not the county argument; first() throws
        // if the city has no locations.
        val resultIntent = GetLocation.createResultIntent(
            Location(city.locations.first().county, city.name)
        )
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    @HiltViewModel
    class ViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        val deliveryRoService: DeliveryRoService,
    ) : CountyAndCityPickerActivity.ViewModel<ConfigLocation>() {

        /**
         * Throws IllegalArgumentException when the "type" argument is missing, so the ViewModel
         * cannot be created without it.
         */
        internal val type: GetLocation.Type =
            requireNotNull(savedStateHandle.get<GetLocation.Type>("type"))

        override suspend fun loadCounties(): Pair<List<County<ConfigLocation>>, County<ConfigLocation>?> {
            val configLocations = when (type) {
                GetLocation.Type.Generic -> deliveryRoService.fetchGenericLocations()
                GetLocation.Type.FanCourier -> deliveryRoService.fetchFanCourierLocations()
            }
            val counties = configLocations.counties.sortedBy { it.name }
            // Counties are sorted by name; null as the second value means no county is
            // preselected.
            return counties to null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackPageViewEvents()
        trackSelectionEvents()
    }

    private companion object {
        private const val FRAGMENT_RESULT_KEY_POSTAL_CODE_SELECTION_CHANGED =
            "postal_code_selection_changed"
    }
}
