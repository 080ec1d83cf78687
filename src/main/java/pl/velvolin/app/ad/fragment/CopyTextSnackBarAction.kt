/*
 * Shows the fragment's copy-text snack bar, and does nothing when the fragment has no view.
 */
package pl.velvolin.app.ad.fragment

internal class CopyTextSnackBarAction(private val fragment: AdFragment) : () -> Unit {
    override fun invoke() {
        fragment.view?.let {
            fragment.showCopyTextSnackBar(it)
        }
    }
}
