/*
 * Wraps a Unit activity-result launcher as a no-argument function that launches it.
 */
package pl.velvolin.app.ad.fragment

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launch

internal class AdFragmentLaunchRequest(private val launcher: ActivityResultLauncher<Unit>) : () -> Unit {
    override fun invoke() = launcher.launch()
}
