/*
 * Opens the quantity picker bottom sheet for the fragment's current ad and the delivery info fixed
 * at construction. The sheet is shown through the fragment's childFragmentManager with no tag.
 */
package pl.velvolin.app.ad.fragment

import pl.velvolin.features.safedeal.domain.model.AdDeliveryInfo
import pl.velvolin.features.safedeal.ui.buyer.quantitypicker.QuantityPickerBottomSheetFragment

internal class QuantityPickerOpener(
    private val fragment: AdFragment,
    private val adInfo: AdDeliveryInfo
) : () -> Unit {
    override fun invoke() {
        QuantityPickerBottomSheetFragment.newInstance(
            fragment.ad,
            adInfo
        ).show(fragment.childFragmentManager, null)
    }
}
