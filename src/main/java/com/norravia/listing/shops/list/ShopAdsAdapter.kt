/*
 * Shows paged ads as tiles, each inflated from shop_section_tile. Binding a tile fills in the
 * title, the price text from getDisplayPriceText and the first photo at the multi-column size. Two
 * items count as the same row when their ids match, and the row is redrawn only when the two Ad
 * values differ.
 */
package com.norravia.listing.shops.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norravia.ad.ext.getDisplayPriceText
import com.norravia.common.data.ad.PhotoSize
import com.norravia.common.data.openapi.Ad
import com.norravia.listing.shops.R

/** The shop's ads, each on a tile with its photo, title and price; a tap on one calls [onAdClick]. */
internal class ShopAdsAdapter(
    private val onAdClick: (Ad) -> Unit,
) : PagingDataAdapter<Ad, ShopAdsAdapter.Holder>(DIFF) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.icon)
        val title: TextView = view.findViewById(R.id.title)
        val price: TextView = view.findViewById(R.id.description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.shop_section_tile, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A paging adapter gives null for a placeholder that has not loaded yet; such a row is
        // left untouched.
        val ad = getItem(position) ?: return
        holder.title.text = ad.title
        holder.price.text = getDisplayPriceText(ad)
        val scale = PhotoSize.Scale.MULTI_COLUMN
        // An ad with no photos, or with an empty photo list, gives a null URL to load.
        holder.photo.load(ad.photos?.firstOrNull()?.getUrl(scale.width, scale.height))
        // The listener captures this binding's ad, so a recycled tile reports the ad it shows now.
        holder.itemView.setOnClickListener { onAdClick(ad) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Ad>() {
            override fun areItemsTheSame(oldItem: Ad, newItem: Ad) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Ad, newItem: Ad) = oldItem == newItem
        }
    }
}
