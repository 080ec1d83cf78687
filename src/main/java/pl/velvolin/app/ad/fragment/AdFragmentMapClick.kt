/*
 * Forwards a no-argument click to the map listener, passing the position widget it was built with.
 */
package pl.velvolin.app.ad.fragment

import pl.velvolin.app.ad.views.AdUserMapPositionWidget
import pl.velvolin.fragments.advert.MapOnClickListener

/**
 * Click handler for the ad page map.
 */
internal class AdFragmentMapClick(
    private val listener: MapOnClickListener,
    private val widget: AdUserMapPositionWidget,
) : () -> Unit {
    override fun invoke() = listener.onClick(widget)
}
