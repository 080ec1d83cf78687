/*
 * Feeds a ViewPager2 two pages in fixed order, shipping methods at 0 and saved cards at 1, with
 * matching tab titles.
 */
package pl.velvolin.features.safedeal.ui.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import pl.norravia.cee.R

/** The delivery settings' tabs: the seller's shipping methods and the saved cards. */
class DeliveryConfigAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    /**
     * Any position but 0 gets the cards page, so the count must stay 2.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) ShippingMethodsFragment() else SavedCardsFragment()

    fun getTabName(position: Int): String =
        activity.getString(if (position == 0) R.string.safedeal_tab_shipping_methods else R.string.safedeal_tab_cards)
}
