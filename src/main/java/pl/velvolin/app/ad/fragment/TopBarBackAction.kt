/*
 * Dispatches a back press through the host activity's back dispatcher, and does nothing when there
 * is no activity.
 */
package pl.velvolin.app.ad.fragment

internal class TopBarBackAction(private val fragment: AdFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
