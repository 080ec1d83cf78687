/*
 * Checks that PageList finds pages by key through a branching page and flattens its pages in
 * order, using a test Branch that searches and collects itself first and then its child pages, and
 * a plain Single page.
 */
package com.tech.freak.wizardpager.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class PageListTest {

    /** A page that leads on to its own pages, as a branching page does. */
    private class Branch(key: String, private vararg val next: Page) : Page(key) {
        /**
         * Its own key first, then each child in order, keeping the first match found.
         */
        override fun findByKey(key: String): Page? = super.findByKey(key) ?: next.firstNotNullOfOrNull { it.findByKey(key) }
        override fun flattenCurrentPageSequence(dest: ArrayList<Page>) {
            super.flattenCurrentPageSequence(dest)
            next.forEach { it.flattenCurrentPageSequence(dest) }
        }
    }

    private class Single(key: String) : Page(key)

    @Test
    fun pagesAreFoundThroughTheirBranchesAndCollectedInOrder() {
        val price = Single("price")
        val list = PageList(Single("title"), Branch("category", Single("brand"), price), Single("price"))

        /**
         * The price page inside the branch is expected, not the top-level page with the same key
         * after it, so the search reaches into the branch before later pages.
         */
        assertSame(price, list.findPage("price"))
        assertNull(list.findPage("colour"))

        val pages = ArrayList<Page>()
        list.collectPages(pages)
        /**
         * Both price pages are collected: duplicate keys are kept, in the order the pages are
         * reached.
         */
        assertEquals(listOf("title", "category", "brand", "price", "price"), pages.map { it.key })
    }
}
