/*
 * Forwards the Boolean scroll-direction flag to LastSearchSectionViewModel.onLastSearchesScrolled
 * through a (Boolean) -> Unit callback, via biOp.
 */
package com.norravia.homefeed.compose

import com.norravia.homefeed.lastsearch.LastSearchSectionViewModel

class LastSearchScrolled(
    private val viewModel: LastSearchSectionViewModel
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) = biOp(p1)

    fun biOp(wasScrolledForward: Boolean) {
        viewModel.onLastSearchesScrolled(wasScrolledForward)
    }
}
