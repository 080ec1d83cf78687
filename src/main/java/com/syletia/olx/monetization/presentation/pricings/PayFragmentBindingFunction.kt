package com.syletia.olx.monetization.presentation.pricings

import android.view.View
import com.syletia.olx.monetization.databinding.PayFragmentBinding

/**
 * Binds a [PayFragmentBinding] to the fragment's root view.
 */
internal object PayFragmentBindingFunction : (View) -> PayFragmentBinding {

    /**
     * The view must be inflated from the pay layout, or bind fails.
     */
    override fun invoke(view: View): PayFragmentBinding =
        PayFragmentBinding.bind(view)
}
