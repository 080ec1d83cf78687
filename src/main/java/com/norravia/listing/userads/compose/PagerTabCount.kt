/*
 * Supplies the pager's page count as the number of tab titles.
 */
package com.norravia.listing.userads.compose

private class PagerTabCount(private val tabList: List<String>) : () -> Int {
    override fun invoke(): Int {
        return tabList.size
    }
}
