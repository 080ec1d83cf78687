/*
 * Shows the fragment's copy-text snackbar, skipping it when no view exists.
 */
package pl.velvolin.app.ad.fragment

internal class AdFragmentCopyTextSnackBar(private val fragment: AdFragment) : () -> Unit {
    override fun invoke() { fragment.view?.let { fragment.showCopyTextSnackBar(it) } }
}
