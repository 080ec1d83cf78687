/*
 * Shows a screen with two transaction tabs backed by DeliveryPagerAdapter, and opens on the sales
 * tab when the intent's list_type extra is SALES. Each tab selection is sent to the tracker as an
 * event. A page-change listener lets each TransactionListFragment show its tooltip only while the
 * pager is idle.
 */
package com.norravia.delivery.ro.transactions

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norravia.common.util.Tracker
import com.norravia.databinding.setContentViewDataBinding
import com.norravia.delivery.contract.TransactionListContract
import com.norravia.delivery.ro.impl.databinding.DeliveryRoActivityTransactionListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransactionListActivity : Hilt_TransactionListActivity() {

    @Inject
    lateinit var tracker: Tracker


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the intent has no extras or no list_type key, and then the purchases
        // tab at position 0 stays selected.
        val type = intent?.extras?.getSerializable("list_type")
        setContentViewDataBinding(DeliveryRoActivityTransactionListBinding::inflate) {
            setOnNavigationIconClick(::onBackPressed)

            viewpager.adapter = DeliveryPagerAdapter(this@TransactionListActivity, supportFragmentManager)
            viewpager.addOnPageChangeListener(UpdateFragmentsAllowedToShowTooltipListener())
            tabs.setupWithViewPager(viewpager)
            // This runs before the tab listener is added, so the first selection sends no tracking
            // event.
            if (type == TransactionListContract.Type.SALES) {
                tabs.getTabAt(1)?.select()
            }

            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab?.position == 0) {
                        tracker.trackEvent("myaccount_safedealpurchases", emptyMap())
                    } else if (tab?.position == 1) {
                        tracker.trackEvent("my_safe_deal_orders", emptyMap())
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

            })
        }
    }


    inner class UpdateFragmentsAllowedToShowTooltipListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrollStateChanged(state: Int) {
            // Dragging or settling sets this to false, which hides tooltips during a swipe and
            // allows them again once the pager comes to rest.
            val isAllowedToShow = state == ViewPager.SCROLL_STATE_IDLE
            supportFragmentManager.fragments
                .filterIsInstance<TransactionListFragment>()
                .forEach { it.isAllowedToShowTooltip.value = isAllowedToShow }
        }
    }
}
