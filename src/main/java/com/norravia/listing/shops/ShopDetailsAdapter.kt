/*
 * Feeds a ViewPager2 with a shop's tabs. Items always comes first, and Ratings is present only
 * when ownerUUID is non-blank. About and Contact are added later, when updateDetails or
 * updateContact report data, by rebuilding the list in a fixed order. Each tab type keeps one
 * fixed id, so FragmentStateAdapter can match fragments to tabs after positions shift.
 */
package com.norravia.listing.shops

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norravia.listing.shops.about.ContactFragment
import com.norravia.listing.shops.about.ShopAboutFragment
import com.norravia.listing.shops.list.ShopAdListFragment
import com.norravia.listing.shops.models.about.AboutSection
import com.norravia.listing.shops.rating.ShopRatingFragment
import com.norravia.ui.R

class ShopDetailsAdapter(
    private val ownerId: String,
    private val ownerUUID: String?,
    private val fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private var tabs: List<ShopDetailsTabType> = listOfNotNull(
        ShopDetailsTabType.ITEMS,
        ShopDetailsTabType.RATINGS.takeIf { ownerUUID.isNullOrBlank().not() },
    )

    private fun hasTab(type: ShopDetailsTabType): Boolean = tabs.contains(type)

    /**
     * Each default keeps a tab's current state, so one call turns on one tab without dropping
     * others. Example: [ITEMS, RATINGS] plus updateContact gives [ITEMS, RATINGS, CONTACT]; a
     * later updateDetails gives [ITEMS, RATINGS, ABOUT, CONTACT], moving Contact from index 2 to
     * 3.
     */
    private fun reCreateTabList(
        hasRatings: Boolean = hasTab(ShopDetailsTabType.RATINGS),
        hasAbout: Boolean = hasTab(ShopDetailsTabType.ABOUT),
        hasContact: Boolean = hasTab(ShopDetailsTabType.CONTACT),
    ) {
        val new = listOfNotNull(
            ShopDetailsTabType.ITEMS,
            ShopDetailsTabType.RATINGS.takeIf { hasRatings },
            ShopDetailsTabType.ABOUT.takeIf { hasAbout },
            ShopDetailsTabType.CONTACT.takeIf { hasContact },
        )
        tabs = new
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long = tabId(getTabType(position))

    /**
     * Lets the adapter drop stored fragments whose tab id is no longer in the list.
     */
    override fun containsItem(itemId: Long): Boolean = tabs.any { tabId(it) == itemId }

    private fun tabId(type: ShopDetailsTabType): Long = when (type) {
        ShopDetailsTabType.ITEMS -> 0L
        ShopDetailsTabType.RATINGS -> 1L
        ShopDetailsTabType.ABOUT -> 2L
        ShopDetailsTabType.CONTACT -> 3L
    }

    override fun createFragment(position: Int): Fragment = when (getTabType(position)) {
        ShopDetailsTabType.ITEMS -> ShopAdListFragment.newInstance(ownerId = ownerId)
        // RATINGS enters the list only when ownerUUID was non-blank at construction, which is what
        // requireNotNull relies on here.
        ShopDetailsTabType.RATINGS -> ShopRatingFragment.newInstance(requireNotNull(ownerUUID))
        ShopDetailsTabType.ABOUT -> ShopAboutFragment()
        ShopDetailsTabType.CONTACT -> ContactFragment()
    }

    fun getTabType(position: Int): ShopDetailsTabType = tabs[position]

    /**
     * Returns null instead of -1 when the tab is absent.
     */
    fun findTabPosition(tab: ShopDetailsTabType): Int? =
        tabs.indexOf(tab).takeIf { it >= 0 }

    fun getTitle(position: Int): String {
        val titleId = when (getTabType(position)) {
            ShopDetailsTabType.ITEMS -> R.string.shop_listing_all_items
            ShopDetailsTabType.RATINGS -> R.string.rm_seller_received_ratings_tab
            ShopDetailsTabType.ABOUT -> R.string.about_us
            ShopDetailsTabType.CONTACT -> R.string.contact
        }
        return fragment.getString(titleId)
    }

    fun updateDetails(sections: List<AboutSection>) {
        // An empty section list leaves the tabs unchanged.
        if (sections.isNotEmpty()) reCreateTabList(hasAbout = true)
    }

    fun updateContact(contact: AboutSection.ContactSection?) {
        if (contact != null) reCreateTabList(hasContact = true)
    }
}
