package pl.velvolin.features.safedeal.ui.buyer.deliveryprovider

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import com.norravia.common.data.openapi.Ad

/** The ad's first photo, at the view's size; nothing where the ad has none. */
@BindingAdapter("adPhoto")
fun setAdPhoto(view: ImageView, ad: Ad?) {
    val photo = ad?.photos?.firstOrNull() ?: run { view.setImageDrawable(null); return }
    val size = view.resources.displayMetrics.run { (64 * density).toInt() }
    Coil.imageLoader(view.context).enqueue(
        ImageRequest.Builder(view.context).data(photo.getUrl(size, size)).target(view).build()
    )
}
