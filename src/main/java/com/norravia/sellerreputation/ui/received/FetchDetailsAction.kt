/*
 * Turns the score view model's fetchDetails call into a callback with no arguments.
 */
package com.norravia.sellerreputation.ui.received

private class FetchDetailsAction(
    private val scoreViewModel: DetailedScoreViewModel,
) : () -> Unit {
    override fun invoke() {
        scoreViewModel.fetchDetails()
    }
}
