/*
 * Shows a search field and passes every change of its text to PointPickerTextSearchViewModel's
 * search, then lists the results from the view model's state. Tapping a result calls the view
 * model's select, returns the point with RESULT_OK in PointPickerContract's result format, and
 * finishes. The picker decodes that point and shows its details rather than taking it at once.
 */
package com.norravia.delivery.rebuild.text

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.delivery.rebuild.geolocation.PointPickerContract
import com.norravia.delivery.rebuild.text.search.SearchResultsState
import com.norravia.design.components.OlxLabeledTextField
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R
import dagger.hilt.android.AndroidEntryPoint

/** Finds the operator's points by text; the one tapped goes back to the point picker. */
@AndroidEntryPoint
class PointPickerTextSearchActivity : Hilt_PointPickerTextSearchActivity() {
    /**
     * Provided by Hilt through the activity's view-model factory.
     */
    private val viewModel: PointPickerTextSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OlxTheme {
                val state by viewModel.state.collectAsState()
                // Kept with remember only, so the typed text survives recomposition but not
                // recreation of the activity.
                val query = remember { mutableStateOf("") }
                Column(Modifier.padding(16.dp)) {
                    // Each keystroke updates the field and starts a search with the full current
                    // text.
                    OlxLabeledTextField(
                        label = stringResource(R.string.dlv_point_search),
                        content = query.value,
                        onContentChange = { query.value = it; viewModel.search(it) },
                        modifier = Modifier.testTag(TAG_QUERY),
                    )
                    // A successful empty result shows the "none" text; any state other than
                    // Success or Failure shows nothing below the field.
                    when (val current = state) {
                        is SearchResultsState.Success -> if (current.results.isEmpty()) {
                            Text(stringResource(R.string.dlv_point_none), style = p2)
                        } else current.results.forEach { point ->
                            Text(
                                "${point.name}, ${point.address}, ${point.city}",
                                style = p2,
                                modifier = Modifier.fillMaxWidth().clickable {
                                    // The view model is told first, then the point goes back in
                                    // the extras that PointPickerContract.point reads.
                                    viewModel.select(point)
                                    setResult(Activity.RESULT_OK, PointPickerContract.result(point))
                                    finish()
                                }.padding(vertical = 12.dp),
                            )
                        }
                        // A failed search shows only the failure text; a new search starts at the
                        // next change of the text.
                        SearchResultsState.Failure -> Text(stringResource(R.string.dlv_point_failure), style = p2)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Test tag of the search field.
     */
    companion object {
        const val TAG_QUERY = "point_search_query"
    }
}
