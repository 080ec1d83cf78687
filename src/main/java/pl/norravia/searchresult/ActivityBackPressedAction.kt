/*
 * Callable that hands each invocation to the activity's onBackPressed handling.
 */
package pl.norravia.searchresult

import androidx.fragment.app.FragmentActivity

internal class ActivityBackPressedAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
