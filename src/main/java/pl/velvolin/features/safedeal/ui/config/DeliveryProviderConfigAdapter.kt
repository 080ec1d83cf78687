package pl.velvolin.features.safedeal.ui.config

import android.widget.TextView
import androidx.databinding.BindingAdapter
import pl.velvolin.features.safedeal.domain.model.ShippingMethodConfig

/** Under a shipping method's name: whether the seller sends with it, or that it can't be switched. */
@BindingAdapter("shippingConfigSubtitle")
fun TextView.setShippingConfigSubtitle(config: ShippingMethodConfig?) {
    text = when {
        config == null -> null
        !config.editable -> context.getString(pl.norravia.cee.R.string.safedeal_shipping_method_fixed)
        config.enabled -> context.getString(pl.norravia.cee.R.string.safedeal_shipping_method_on)
        else -> context.getString(pl.norravia.cee.R.string.safedeal_shipping_method_off)
    }
}
