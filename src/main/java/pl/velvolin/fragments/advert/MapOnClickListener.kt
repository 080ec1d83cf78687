package pl.velvolin.fragments.advert

import pl.velvolin.app.ad.views.AdUserMapPositionWidget

/** What a tap on the ad page's map widget does with the place that the widget shows. */
fun interface MapOnClickListener {
    fun onClick(widget: AdUserMapPositionWidget)
}
