package pl.velvolin.app.ad.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.norravia.common.data.openapi.Ad
import com.norravia.common.location.map.model.MapObject

/**
 * The ad's place on its page: the name of its city and district. It shows only for an ad with a
 * point on the map, which [mapObject] holds: the circle around it where the seller gives a radius.
 */
class AdUserMapPositionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var mapObject: MapObject? = null
        private set

    fun setAd(ad: Ad) {
        val name = ad.location.locationName
        text = name
        mapObject = ad.map.takeIf { it.latitude != 0.0 || it.longitude != 0.0 }?.let {
            MapObject(MapObject.LatLng(it.latitude, it.longitude), it.radius, ZOOM, name, ad.location.region?.name, 0)
        }
        isVisible = mapObject != null
    }

    private companion object {
        const val ZOOM = 13
    }
}
