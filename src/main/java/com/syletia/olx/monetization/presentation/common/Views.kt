package com.syletia.olx.monetization.presentation.common

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.syletia.olx.monetization.databinding.MonetizationVariantTakeRateBinding
import com.syletia.olx.monetization.domain.model.Variant
import com.norravia.ui.R as UiR
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Shows the text, or hides the view where there is none. */
fun TextView.setTextOrHide(value: CharSequence?) {
    text = value
    isVisible = !value.isNullOrEmpty()
}

/** The take-rate box of a variant: its saving, with the tooltip's tracking on a click. */
fun MonetizationVariantTakeRateBinding.setUp(variant: Variant, onTooltipClicked: () -> Unit) {
    takeRateLabel.text = root.context.getString(UiR.string.multipay_take_rate_label, variant.takeRatePercentage.orEmpty())
    takeRateInfo.setOnClickListener {
        onTooltipClicked()
        AlertDialog.Builder(root.context).setMessage(UiR.string.multipay_take_rate_tooltip).setPositiveButton(android.R.string.ok, null).show()
    }
}

/** Tells that the server's answer failed, with its message where it gave one. */
fun Fragment.showErrorSnackbar(error: Throwable) {
    Snackbar.make(requireView(), error.message ?: getString(UiR.string.multipay_error), Snackbar.LENGTH_LONG).show()
}

/** Tells that the server serves this version of the app no more. */
fun Fragment.showUpdateRequiredAlert() {
    AlertDialog.Builder(requireContext())
        .setMessage(UiR.string.multipay_update_required)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/** The title of the screen that hosts the fragment. */
class TitleDelegate : ReadWriteProperty<Fragment, String?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): String? = thisRef.activity?.title?.toString()

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String?) {
        thisRef.activity?.title = value
    }
}
