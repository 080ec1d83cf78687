/*
 * Supplies the fragment's current ad, read anew on each call, possibly null.
 */
package pl.velvolin.app.ad.fragment

internal class AdFragmentFloatingButtonAd(private val fragment: AdFragment) : () -> com.norravia.common.data.openapi.Ad? {
    override fun invoke(): com.norravia.common.data.openapi.Ad? = fragment.ad
}
