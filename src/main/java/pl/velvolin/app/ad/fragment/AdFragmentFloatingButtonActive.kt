/*
 * Decides whether the floating button is active from the ad's state and ownership.
 */
package pl.velvolin.app.ad.fragment

import com.norravia.common.data.openapi.extension.isActive

internal class AdFragmentFloatingButtonActive(private val fragment: AdFragment) : () -> Boolean {
    /**
     * Example: the user's own active ad with a message gives false, while another user's active ad
     * gives true.
     */
    override fun invoke(): Boolean =
        (!fragment.adViewModel.isOwnAd || fragment.adViewModel.message == null) && fragment.ad.isActive()
}
