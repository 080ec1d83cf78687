/*
 * Feeds the two pages of a view pager. Position 0 is the purchases list with the buying title, and
 * every other position is the sales list with the selling title. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package com.norravia.delivery.ro.transactions

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.norravia.ui.R

internal class DeliveryPagerAdapter(
    private val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = when (position) {
        0    -> TransactionListFragment.getPurchasesFragment()
        else -> TransactionListFragment.getSalesFragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0    -> context.getString(R.string.dlv_dop_buying)
            else -> context.getString(R.string.dlv_dop_selling)
        }
    }

    // Purchases and sales tabs
    override fun getCount(): Int = 2
}
