/*
 * Exposes LastSearchSectionViewModel.toggleFollowing as a no-argument callback; each invoke calls
 * it once through biOp.
 */
package com.norravia.homefeed.compose

import com.norravia.homefeed.lastsearch.LastSearchSectionViewModel

class LastSearchToggleFollowing(
    private val viewModel: LastSearchSectionViewModel
) : () -> Unit {

    override fun invoke() = biOp()

    fun biOp() {
        viewModel.toggleFollowing()
    }
}
