/*
 * Lets the user pick a Posta Romana office in two steps, first a county and city, then an office
 * in that city, and returns the chosen office as the activity result. The activity's view model
 * fetches counties from DeliveryRoService, sorted by name. Once the base class reports a county
 * and city, the activity pushes a fragment whose arguments carry that city. The fragment's view
 * model reads the city back from its SavedStateHandle and lists its offices. Choosing an office
 * calls back into the activity, which sets RESULT_OK and finishes.
 */
package com.norravia.delivery.ro

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import com.norravia.delivery.ro.contract.GetPostaRomanaOffice
import com.norravia.pickerfragment.PickerFragment
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@AndroidEntryPoint
class PostaRomanaOfficePickerActivity : Hilt_PostaRomanaOfficePickerActivity<PostaRomanaOffice>() {

    override fun onCountyAndCitySelected(
        county: County<PostaRomanaOffice>,
        city: City<PostaRomanaOffice>
    ) {
        showPostOfficeFragment(city)
        setTitle(R.string.delivery_ro_select_post_office)
    }

    override val viewModel: PostaRomanaOfficePickerActivity.ViewModel by viewModels()

    private fun showPostOfficeFragment(city: City<PostaRomanaOffice>) {
        val fragment = PostOfficeFragment().apply {
            arguments = bundleOf(ARGUMENT_CITY to city)
        }

        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.container, fragment)
            // Back pops the office list and shows the container's previous content again.
            addToBackStack(null)
        }.commit()
    }

    private fun onPostOfficeSelected(postOffice: PostaRomanaOffice) {
        setResult(RESULT_OK, GetPostaRomanaOffice.createResultIntent(postOffice))
        finish()
    }

    @AndroidEntryPoint
    internal class PostOfficeFragment : Hilt_PostaRomanaOfficePickerActivity_PostOfficeFragment() {

        override val pickerViewModel: ViewModel by viewModels()

        /**
         * Relies on the fragment being hosted by PostaRomanaOfficePickerActivity, whose private
         * onPostOfficeSelected a nested class may call.
         */
        override val submit = { office: PostaRomanaOffice ->
            (requireActivity() as PostaRomanaOfficePickerActivity).onPostOfficeSelected(office)
        }

        override fun textFor(item: PostaRomanaOffice) = item.city

        /**
         * An office with street S and postal code P shows the line "S - P".
         */
        override fun text2For(item: PostaRomanaOffice) = "${item.street} - ${item.postalCode}"

        /**
         * The county name is taken from the city's first office, so a city with no locations makes
         * first() throw NoSuchElementException.
         */
        override val listLabel: String
            get() = getString(
                R.string.delivery_ro_search_post_office_label,
                pickerViewModel.city.locations.first().county,
                pickerViewModel.city.name
            )

        override val searchHint = R.string.delivery_ro_search_post_office_hint

        @HiltViewModel
        class ViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : PickerFragment.ViewModel<PostaRomanaOffice>() {

            /**
             * ARGUMENT_CITY is put in the fragment arguments by showPostOfficeFragment; if it is
             * absent, requireNotNull throws IllegalArgumentException.
             */
            internal val city: City<PostaRomanaOffice> = requireNotNull(savedStateHandle.get<City<PostaRomanaOffice>>(ARGUMENT_CITY))

            /**
             * Offices come from the city passed in, with no service call, ordered by street.
             */
            override suspend fun loadItems() = city.locations.sortedBy(PostaRomanaOffice::street) to null

            /**
             * Case-insensitive substring match on the street only; an empty filter keeps every
             * office, since contains("") is true.
             */
            override fun filterItems(items: List<PostaRomanaOffice>, filter: String) = items.filter { it.street.contains(filter, ignoreCase = true) }
        }
    }

    @HiltViewModel
    class ViewModel @Inject constructor(
        private val deliveryRoService: DeliveryRoService
    ) : CountyAndCityPickerActivity.ViewModel<PostaRomanaOffice>() {

        override suspend fun loadCounties() = deliveryRoService.fetchPostaRomanaCounties().counties.sortedBy(County<PostaRomanaOffice>::name) to null
    }

    private companion object {
        private const val ARGUMENT_CITY = "arg_city"
    }
}
