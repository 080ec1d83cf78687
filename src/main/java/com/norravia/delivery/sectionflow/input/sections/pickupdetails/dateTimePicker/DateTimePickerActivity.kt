/*
 * Hosts the pickup date/time picker screen and hands its outcome back to the caller as an activity
 * result. onCreate reads the "params" extra, collects the view model's state and shows the screen.
 * A selected PickupDateTime ends the activity through setResult, and an Error state ends it
 * through onError. Both paths return RESULT_OK with a DateTimePickerResult under "result", so
 * callers tell failure apart by hasErrors, not by result code.
 */
package com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.norravia.delivery.sectionflow.tracking.TrackingHelper
import com.norravia.design.core.compose.OlxTheme
import kotlinx.coroutines.launch

abstract class DateTimePickerActivity: ComponentActivity() {

    abstract var trackingHelper: TrackingHelper

    private val viewModel: DateTimePickerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params: DateTimePickerContract.Params? =
            intent.getParcelableExtra("params")

        // Collection starts before content is set, so an Error state still finishes the activity
        // even when params is null and nothing is drawn.
        lifecycleScope.launch {
            viewModel.state.collect {
                if(it == DateTimePickerState.Error){
                    onError()
                }
            }
        }
        setContent {
            OlxTheme {
                // Without params the theme renders no screen, leaving the activity blank unless
                // the state becomes Error.
                if (params != null) {
                    DateTimePickerScreen(
                        viewModel,
                        onAction = {
                            onBackPressedDispatcher.onBackPressed()
                        },
                        onOptionSelected = {
                            setResult(it)
                        }
                    )
                }
            }
        }
    }

    private fun setResult(pickupDateTime: PickupDateTime) {
        val intent = Intent()
        val result = DateTimePickerContract.DateTimePickerResult(
            pickupDateTime = pickupDateTime
        )
        intent.putExtra("result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onError(){
        val intent = Intent()
        val result = DateTimePickerContract.DateTimePickerResult(
            pickupDateTime = null,
            hasErrors = true

        )
        intent.putExtra("result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
