package pl.velvolin.features.safedeal.ui.view

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import pl.norravia.cee.R

/** Shows under [anchor] what the seller pays of a price sold with delivery; a touch outside closes it. */
fun Fragment.showSellerTakeRateInfoTooltip(anchor: View) {
    val text = TextView(requireContext()).apply {
        setText(R.string.posting_seller_take_rate_text)
        setPadding(24, 16, 24, 16)
        setBackgroundColor(0xFF002F34.toInt())
        setTextColor(0xFFFFFFFF.toInt())
    }
    PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        isOutsideTouchable = true
        showAsDropDown(anchor)
    }
}
