package com.norravia.location

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norravia.location.viewmodels.CityChooserViewModel
import com.norravia.location.viewmodels.DistrictChooserViewModel
import com.norravia.location.viewmodels.LocationChooserViewModel
import com.norravia.location.viewmodels.LocationChooserViewModel.Step
import com.norravia.location.viewmodels.RegionChooserViewModel
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Lets the user pick a region, then a city, then a district; back goes up a level. The place
 * picked comes back as a [com.norravia.common.location.Location] under "location".
 */
@AndroidEntryPoint
class LocationChooserActivity : Hilt_LocationChooserActivity() {

    companion object {
        const val RESULT_LOCATION = "location"
    }

    private val viewModel: LocationChooserViewModel by viewModels()
    private val regionViewModel: RegionChooserViewModel by viewModels()
    private val cityViewModel: CityChooserViewModel by viewModels()
    private val districtViewModel: DistrictChooserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).apply {
            setContent {
                LocationChooserScreen(viewModel, regionViewModel, cityViewModel, districtViewModel)
            }
        })

        // On the regions back leaves the chooser, with no result.
        val backToUpperLevel = onBackPressedDispatcher.addCallback(this, enabled = false) { viewModel.onBack() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.step.collect { step ->
                        backToUpperLevel.isEnabled = step != Step.Regions
                        title = when (step) {
                            Step.Regions -> getString(R.string.location_chooser_title)
                            is Step.Cities -> step.region.name
                            is Step.Districts -> step.city.name
                        }
                    }
                }
                viewModel.chosen.collect { location ->
                    setResult(RESULT_OK, Intent().putExtra(RESULT_LOCATION, location))
                    finish()
                }
            }
        }
    }
}
