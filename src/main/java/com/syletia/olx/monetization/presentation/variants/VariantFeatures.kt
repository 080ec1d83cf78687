/*
 * Fills a variant card with one text row per feature and wires its info button to show the same
 * lines in a dialog. The feature list is built once per call and captured by the click listener,
 * so the dialog always matches the card.
 */
package com.syletia.olx.monetization.presentation.variants

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.syletia.olx.monetization.databinding.MonetizationVariantCardBinding
import com.syletia.olx.monetization.domain.model.Variant
import com.norravia.ui.R as UiR

/** Lists what the variant gives (its ads, how long they last, its categories); its info explains it. */
internal fun Variant.renderVariantFeatures(
    fragmentManager: FragmentManager,
    binding: MonetizationVariantCardBinding,
    layoutInflater: LayoutInflater,
    onInfoClicked: () -> Unit,
) {
    val context = binding.root.context
    // Capacity is always listed, while duration and categories appear only when present. An empty
    // description list is dropped just like a null one.
    val features = listOfNotNull(
        context.resources.getQuantityString(UiR.plurals.multipay_variants_capacity, capacity, capacity),
        adsDuration?.let { context.getString(UiR.string.multipay_ads_duration, it) },
        descriptions?.takeIf { it.isNotEmpty() }?.let { d -> d.joinToString(", ") { it.category } },
    )
    // Clears earlier rows so that rendering the same card again does not stack duplicates.
    binding.variantFeatures.removeAllViews()
    features.forEach { feature ->
        binding.variantFeatures.addView(TextView(layoutInflater.context).apply { text = feature })
    }
    binding.variantFeaturesInfo.setOnClickListener {
        onInfoClicked()
        // After state is saved, the dialog is skipped, but onInfoClicked has still run.
        if (!fragmentManager.isStateSaved) {
            AlertDialog.Builder(context).setMessage(features.joinToString("\n")).setPositiveButton(android.R.string.ok, null).show()
        }
    }
}
