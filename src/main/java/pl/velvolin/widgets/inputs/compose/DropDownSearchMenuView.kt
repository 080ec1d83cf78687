package pl.velvolin.widgets.inputs.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.material.TextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.norravia.common.util.Tracker

/**
 * The menu of values with a search box over it: the entries whose text contains what the user
 * typed. Searching is tracked with the tracker it is given.
 */
class DropDownSearchMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DropDownMenuView(context, attrs) {

    private var tracker: Tracker? = null
    var isEditMode = false

    /** The value that the field had when the form was built. */
    var selectedValue: String? = null
    private var query by mutableStateOf("")

    fun setTrackerHelper(tracker: Tracker) {
        this.tracker = tracker
    }

    @Composable
    override fun entries(): Map<String, String> = values().filterValues { it.contains(query, ignoreCase = true) }

    @Composable
    override fun MenuHeader() {
        TextField(value = query, onValueChange = {
            query = it
            tracker?.trackEvent("posting_field_search", "key" to parameterField?.key, "edit" to isEditMode)
        }, placeholder = { Text(label.orEmpty()) })
    }
}
