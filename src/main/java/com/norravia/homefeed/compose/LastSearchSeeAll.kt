/*
 * Exposes LastSearchSectionViewModel.openSeeAll as a no-argument callback; invoke simply delegates
 * to biOp.
 */
package com.norravia.homefeed.compose

import com.norravia.homefeed.lastsearch.LastSearchSectionViewModel

class LastSearchSeeAll(
    private val viewModel: LastSearchSectionViewModel
) : () -> Unit {

    override fun invoke() = biOp()

    fun biOp() {
        viewModel.openSeeAll()
    }
}
