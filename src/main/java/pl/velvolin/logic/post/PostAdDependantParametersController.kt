/*
 * Builds the posting form's parameter inputs. buildFormFields sorts the fields from postadFields,
 * picks a compose input widget for each field type, wires its change and click callbacks, and
 * registers it in mFormFields through addField. Every widget's change callback passes through
 * addCustomFieldChangeListener, which fires onExtraParameterChangeListener only when the field's
 * key is in the list from onFormLoadedExtraParameterChangeListener. User interactions are sent to
 * the tracker as posting events tagged with postingId and the isEditing flag. The listener
 * properties are read when a callback runs, so they must be set before inputs change.
 */
package pl.velvolin.logic.post

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.norravia.category.Categories
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.util.Tracker
import com.norravia.listing.tracker.mapFilters
import com.syletia.olx.posting.models.ParameterField
import com.syletia.olx.posting.widgets.PostingInput
import pl.velvolin.data.fields.ParameterFieldSortComparator
import pl.velvolin.data.fields.PriceParameterField
import pl.velvolin.data.fields.SalaryParameterField
import pl.velvolin.data.fields.ValueParameterField
import pl.velvolin.features.safedeal.ui.dialog.str.SellerTakeRateInfoDialogFragment
import pl.velvolin.fragments.dialogs.params.MultichooseDialogFragment
import pl.velvolin.logic.forms.DependantParametersController
import pl.velvolin.tracker2.extensions.postingEvent
import pl.velvolin.tracker2.extensions.postingId
import pl.velvolin.tracker2.extensions.location
import pl.velvolin.widgets.inputs.compose.CheckboxView
import pl.velvolin.widgets.inputs.compose.ChipChooserView
import pl.velvolin.widgets.inputs.compose.DropDownMenuView
import pl.velvolin.widgets.inputs.compose.DropDownSearchMenuView
import pl.velvolin.widgets.inputs.compose.PriceView
import pl.velvolin.widgets.inputs.compose.SalaryView
import pl.velvolin.widgets.inputs.compose.SelectionChooserView
import pl.velvolin.widgets.inputs.compose.TextIconInputView
import pl.velvolin.widgets.inputs.compose.TextInputView

class PostAdDependantParametersController(
    layout: View,
    fragment: Fragment,
    context: Context,
    val tracker: Tracker,
    val isEditing: Boolean,
    val postingId: String,
    val experimentHelper: ExperimentHelper,
    val categories: Categories,
    val countryCode: String
) :
    DependantParametersController(layout, fragment, context) {
    /**
     * Always returns true here, so each getKey call in this class asks for the adding form of the
     * key, whatever isEditing says.
     */
    override fun isAdding(): Boolean {
        return true
    }

    /**
     * Invoked when a field changes whose key is in the list returned by
     * onFormLoadedExtraParameterChangeListener.
     */
    var onExtraParameterChangeListener: (() -> Unit)? = null
    /**
     * Supplies the keys that count as extra parameters; if this listener or its result is null, no
     * change triggers the extra-parameter callback.
     */
    var onFormLoadedExtraParameterChangeListener: (() -> List<String>?)? = null
    /**
     * Invoked after every price widget change, right after the extra-parameter check.
     */
    var onPriceChangedListener: (() -> Unit)? = null

    /**
     * The key list is fetched again on each change, so it may differ from the list at build time.
     * A field with a null key never triggers the callback.
     */
    private fun addCustomFieldChangeListener(field: ParameterField) {
        val key = field.getKey(isAdding())
        onFormLoadedExtraParameterChangeListener?.let { listener ->
            if (key != null && listener()?.contains(key) == true) {
                onExtraParameterChangeListener?.invoke()
            }
        }
    }

    /**
     * Sends the field key and value as one filter pair, with null replaced by an empty string. For
     * example, key "model" with no value maps to ("model", "").
     */
    private fun trackPostingFieldClick(field: ParameterField, value: String? = null) {
        tracker.postingEvent("posting_field_click", isEditing) {
            postingId(postingId)
            mapFilters(Pair(field.key ?: "", value ?: ""))
        }
    }

    /**
     * Maps the price type reported by PriceView to an event name. An unknown type such as "swap"
     * falls back to posting_price_click.
     */
    private fun trackPriceEvents(type: String) {
        val event = when (type) {
            "arranged" -> "posting_price_negotiation_click"
            "free" -> "posting_price_free_click"
            "price" -> "posting_price_cash_click"
            "exchange" -> "posting_price_exchange_click"
            else -> "posting_price_click"
        }
        tracker.postingEvent(event, isEditing) {
            userId()
            location()
            postingId(postingId)
        }
    }

    private fun trackPriceValidation(valid: Boolean) {
        // Only valid results are tracked; an invalid price sends nothing.
        if (valid) {
            tracker.postingEvent("posting_price_valid", isEditing) {
                userId()
                location()
                postingId(postingId)
            }
        }
    }

    override fun addField(field: ParameterField, input: PostingInput) {
        // An input starts visible only when its field is visible and has no parent id, so
        // dependent child fields start hidden.
        input.isFieldVisible = field.isVisible && field.parentId.isNullOrEmpty()
        input.parameterField = field
        // Fields with a null key still get parameterField set but are not registered. A later
        // field with the same key replaces the earlier entry.
        field.getKey(isAdding())?.let { key ->
            mFormFields[key] = input
        }
    }

    override fun buildFormFields() {
        // Clearing first drops the inputs of any previous build, so a rebuild keeps no stale
        // widgets.
        mFormFields.clear()
        val fields = ArrayList(postadFields.values)
        // The comparator sets the order in which inputs are created and inserted into mFormFields.
        fields.sortWith(ParameterFieldSortComparator())
        for (field in fields) {
            // A field type that matches no branch below gets no input and stays out of
            // mFormFields.
            if ("input" == field.type) {
                val inputView = when (field.key) {
                    "parts_warranty" -> {
                        TextIconInputView(context)
                    }
                    else -> {
                        TextInputView(context)
                    }
                }
                inputView.addOnChangeListener {
                    addCustomFieldChangeListener(field)
                }
                inputView.setOnStatusChangeListener { isActive ->
                    if (isActive) {
                        trackPostingFieldClick(field, "")
                    }
                }
                addField(field, inputView)
            } else if ("price" == field.type) {
                // A "price" field that is not a PriceParameterField gets no input at all; the
                // salary branch below works the same way.
                if (field is PriceParameterField) {
                    val priceView = PriceView(context)
                    priceView.addOnChangeListener {
                        addCustomFieldChangeListener(field)
                        onPriceChangedListener?.invoke()
                    }
                    priceView.setOnPriceTypeClicked { trackPriceEvents(it) }
                    priceView.setOnValidationListener { trackPriceValidation(it) }
                    // Shows the take-rate info dialog on the child fragment manager and records
                    // the tooltip event.
                    priceView.setOnSTRInfoClick {
                        SellerTakeRateInfoDialogFragment().show(fragment.childFragmentManager, null)
                        tracker.event("tooltip_take_rate")
                    }

                    addField(field, priceView)
                }
            } else if ("salary" == field.type) {
                if (field is SalaryParameterField) {
                    // The language flag is true only for the exact country code "pl".
                    val salaryView = SalaryView(context, isPolishLanguage = countryCode == "pl")
                    salaryView.addOnChangeListener {
                        addCustomFieldChangeListener(field)
                    }
                    // Every status change is tracked here, not only activation as for text inputs.
                    salaryView.setStatusChangeListener {
                        trackPostingFieldClick(field, "")
                    }
                    addField(field, salaryView)
                }
            } else if ("checkboxsingle" == field.type || "checkbox" == field.type) {
                val checkBox = CheckboxView(context)
                checkBox.addOnChangeListener {
                    addCustomFieldChangeListener(field)
                    trackPostingFieldClick(field, checkBox.value)
                }
                addField(field, checkBox)
            } else if ("checkboxes" == field.type) {
                // A value field with fewer than CHIP_VALUE_COUNT_THRESHOLD keys, for example 2,
                // gets multi-select chips. Three or more keys, or a field that is not a
                // ValueParameterField, get a chooser that opens a dialog.
                val checkBoxes = if (field is ValueParameterField && field.values.keys.size < CHIP_VALUE_COUNT_THRESHOLD) {
                    val checkboxView = ChipChooserView(context)
                    checkboxView.isSingleSelection = false
                    checkboxView.setOnClickListener {
                        trackPostingFieldClick(field, checkboxView.value)
                        addCustomFieldChangeListener(field)
                    }
                    checkboxView
                } else {
                    SelectionChooserView(context).also {
                        it.setClickListener {
                            it.clearFocus()
                            val fragmentManager = fragment.fragmentManager
                            // The dialog is shown only when a fragment manager exists and its
                            // state is not yet saved, because a FragmentManager rejects
                            // transactions after its state is saved.
                            if (fragmentManager != null && !fragmentManager.isStateSaved) {
                                if (field is ValueParameterField) {
                                    val multichooseDialogFragment: MultichooseDialogFragment = MultichooseDialogFragment.newInstance(field)
                                    // Makes the hosting fragment the dialog's target, with request
                                    // code 0.
                                    multichooseDialogFragment.setTargetFragment(fragment, 0)
                                    multichooseDialogFragment.show(fragmentManager, TAG_MULTICHOOSE_DIALOG)
                                }
                            }
                        }
                        it.addOnChangeListener {
                            addCustomFieldChangeListener(field)
                        }
                    }
                }
                addField(field, checkBoxes)
            } else if ("select" == field.type || "dependent" == field.type || "year" == field.type) {
                val dropDown = if (field is ValueParameterField) {
                    // Removes the entry stored under an empty string from the field's own vals, so
                    // the removal persists on the field. The threshold check that follows counts
                    // keys, not vals.
                    field.values.vals.remove("")
                    // With fewer than 3 keys, single-select chips are used. Otherwise, a
                    // searchable dropdown is used when the feature flag is on, and a plain
                    // dropdown when it is off.
                    when {
                        field.values.keys.size < CHIP_VALUE_COUNT_THRESHOLD -> {
                            ChipChooserView(context).also {
                                it.isSingleSelection = true
                                it.setOnClickListener {
                                    trackPostingFieldClick(field, (it as ChipChooserView).value)
                                    addCustomFieldChangeListener(field)
                                }
                            }
                        }

                        experimentHelper.isFeatureFlagEnabled("CARS-49657") -> {
                            DropDownSearchMenuView(context).also { searchView ->
                                searchView.setTrackerHelper(tracker)
                                searchView.isEditMode = isEditing
                                // Copies the view's current value into selectedValue right after
                                // creation, before addField attaches the field.
                                searchView.selectedValue = searchView.value
                                searchView.addOnChangeListener {
                                    addCustomFieldChangeListener(field)
                                    trackPostingFieldClick(field, searchView.value)
                                }
                            }
                        }

                        else -> {
                            DropDownMenuView(context).also { menuView ->
                                menuView.addOnChangeListener {
                                    addCustomFieldChangeListener(field)
                                    trackPostingFieldClick(field, menuView.value)
                                }
                            }
                        }
                    }
                } else {
                    // Non-value fields of these types get a plain dropdown whose changes are not
                    // tracked.
                    DropDownMenuView(context).also {
                        it.addOnChangeListener {
                            addCustomFieldChangeListener(field)
                        }
                    }
                }
                addField(field, dropDown)
            }
        }
    }

    companion object {
        /**
         * Fragment tag given to the multichoose dialog when it is shown.
         */
        private const val TAG_MULTICHOOSE_DIALOG: String = "MultichooseDialogFragment"

        // Value fields with fewer options than this are shown as chips
        private const val CHIP_VALUE_COUNT_THRESHOLD = 3
    }
}
