/*
 * Reads the ad and its delivery info from the arguments that newInstance sets. Each allowed
 * quantity becomes a radio option whose tag holds the number. The checked number is kept in a
 * local variable, which the buy button reads.
 */
package pl.velvolin.features.safedeal.ui.buyer.quantitypicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norravia.actions.Actions
import com.norravia.common.data.openapi.Ad
import pl.norravia.cee.R
import pl.velvolin.features.safedeal.domain.model.AdDeliveryInfo

/**
 * The sheet where the buyer of an ad sold in quantity chooses how many items to buy and sees their
 * price; buying opens the delivery checkout for that many. Buying waits for a quantity.
 */
class QuantityPickerBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.quantity_picker_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both arguments are required, so opening the sheet other than through newInstance throws
        // here.
        val ad = requireNotNull(requireArguments().getParcelable(ARG_AD, Ad::class.java))
        val info = requireNotNull(requireArguments().getParcelable(ARG_INFO, AdDeliveryInfo::class.java))
        val options = view.findViewById<RadioGroup>(R.id.quantityOptions)
        val total = view.findViewById<TextView>(R.id.quantityTotal)
        val buy = view.findViewById<Button>(R.id.quantityBuy)
        info.allowedQuantity.forEach { quantity ->
            options.addView(RadioButton(requireContext()).apply {
                // The generated id lets the group track the checked button, and the tag carries
                // the quantity back to the listener.
                id = View.generateViewId()
                tag = quantity
                text = getString(R.string.quantity_picker_option, quantity)
            })
        }
        var chosen: Int? = null
        options.setOnCheckedChangeListener { group, checkedId ->
            chosen = group.findViewById<View>(checkedId)?.tag as? Int
            // For quantity 3, the text is quantity_picker_total filled with info.totalPrice(3);
            // with nothing checked, the text is cleared.
            total.text = chosen?.let { info.totalPrice(it) }?.let { getString(R.string.quantity_picker_total, it) }
        }
        buy.setOnClickListener {
            val quantity = chosen
            val adId = ad.id.toIntOrNull()
            // A missing choice and an ad id that isn't a whole number both stop here, showing the
            // prompt instead of opening a checkout.
            if (quantity == null || adId == null) {
                total.setText(R.string.quantity_picker_choose)
                return@setOnClickListener
            }
            startActivity(Actions.deliveryBuyerCheckout(requireContext(), adId).putExtra(EXTRA_QUANTITY, quantity))
            // The sheet closes only once the checkout has been started.
            dismiss()
        }
    }

    companion object {
        /** The checkout's extra: how many items the buyer orders. */
        const val EXTRA_QUANTITY = "quantity"
        private const val ARG_AD = "ad"
        private const val ARG_INFO = "adDeliveryInfo"

        fun newInstance(ad: Ad, adInfo: AdDeliveryInfo) = QuantityPickerBottomSheetFragment().apply {
            arguments = bundleOf(ARG_AD to ad, ARG_INFO to adInfo)
        }
    }
}
