/*
 * Reads the field from the arguments and shows its labels with the current value's keys
 * pre-ticked. The ticks live in a boolean array indexed like the map's keys, which OK turns into
 * the value. Cancel sends nothing.
 */
package pl.velvolin.fragments.dialogs.params

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import pl.velvolin.data.fields.ValueParameterField

/**
 * The values of a field with many of them, to tick several; OK hands the keys ticked
 * (comma-separated) under the field's key to the target fragment.
 */
class MultichooseDialogFragment : DialogFragment() {

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val field = requireArguments().getSerializable(KEY_FIELD) as ValueParameterField
        val keys = field.values.vals.keys.toList()
        // Example: the value a,c with keys a, b and c ticks a and c; a null value is treated as
        // empty.
        val chosen = field.value.orEmpty().split(",")
        // checked[i] belongs to keys[i] and to the i-th label taken from the same map.
        val checked = BooleanArray(keys.size) { keys[it] in chosen }
        return AlertDialog.Builder(requireContext())
            .setTitle(field.label)
            .setMultiChoiceItems(field.values.vals.values.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val value = keys.filterIndexed { index, _ -> checked[index] }.joinToString(",")
                // Keys come out in the map's order, not the order ticked: ticking c and then a
                // gives a,c. With no target fragment the result is dropped.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                    Intent().putExtra(KEY_FIELD_KEY, field.getKey(true)).putExtra(KEY_VALUE, value))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val KEY_FIELD = "field"
        const val KEY_FIELD_KEY = "field_key"
        const val KEY_VALUE = "value"

        @JvmStatic
        fun newInstance(field: ValueParameterField) = MultichooseDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_FIELD, field) }
        }
    }
}
