/*
 * Flattens the shop's about sections into RecyclerView rows of three kinds and binds each through
 * data binding. Map, website and phone clicks go to the callbacks that the fragment passes in.
 * submit rebuilds the whole row list and redraws everything. Each row kind maps to one view type
 * constant, and onCreateViewHolder and onBindViewHolder must agree on that mapping for the binding
 * casts to hold.
 */
package com.norravia.listing.shops.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.norravia.listing.shops.databinding.ShopsAboutContactBinding
import com.norravia.listing.shops.databinding.ShopsAboutPhoneBinding
import com.norravia.listing.shops.databinding.ShopsAboutUsBinding
import com.norravia.listing.shops.models.about.AboutSection

/**
 * Lists the sections that the shop tells about itself; a contact section shows its address and
 * website, then each of its phones on a row of its own.
 */
internal class AboutSectionsAdapter(
    private val onShowMapClick: (AboutSection.ContactSection) -> Unit,
    private val onWebsiteClick: (String) -> Unit,
    private val onPhoneClick: (String) -> Unit,
) : RecyclerView.Adapter<AboutSectionsAdapter.Holder>() {

    /**
     * Holds any of the three bindings; onBindViewHolder casts it back by row kind.
     */
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private sealed interface Row {
        data class AboutUs(val section: AboutSection.AboutUsSection) : Row
        data class Contact(val section: AboutSection.ContactSection) : Row
        data class Phone(val phone: String) : Row
    }

    private var rows: List<Row> = emptyList()

    fun submit(sections: List<AboutSection>) {
        // Example: an about-us section and a contact section with two phones give four rows
        // (about-us, contact, phone, phone) with view types 0, 1, 2, 2.
        rows = sections.flatMap { section ->
            when (section) {
                is AboutSection.AboutUsSection -> listOf(Row.AboutUs(section))
                is AboutSection.ContactSection -> listOf(Row.Contact(section)) + section.phones.map { Row.Phone(it) }
            }
        }
        // The whole list is redrawn because old and new rows are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = when (rows[position]) {
        is Row.AboutUs -> TYPE_ABOUT_US
        is Row.Contact -> TYPE_CONTACT
        is Row.Phone -> TYPE_PHONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 0 or 1 gets the phone layout.
        return Holder(
            when (viewType) {
                TYPE_ABOUT_US -> ShopsAboutUsBinding.inflate(inflater, parent, false)
                TYPE_CONTACT -> ShopsAboutContactBinding.inflate(inflater, parent, false)
                else -> ShopsAboutPhoneBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val row = rows[position]) {
            is Row.AboutUs -> (holder.binding as ShopsAboutUsBinding).aboutUs = row.section
            is Row.Contact -> with(holder.binding as ShopsAboutContactBinding) {
                data = row.section
                mapClicked = View.OnClickListener { onShowMapClick(row.section) }
                // A contact with no website ignores the click.
                websiteClicked = View.OnClickListener { row.section.website?.let(onWebsiteClick) }
            }
            is Row.Phone -> with(holder.binding as ShopsAboutPhoneBinding) {
                phone = row.phone
                onPhoneButtonClicked = View.OnClickListener { onPhoneClick(row.phone) }
            }
        }
        // Applies the bound values now rather than on the next frame, so the row is measured with
        // its new data.
        holder.binding.executePendingBindings()
    }

    private companion object {
        const val TYPE_ABOUT_US = 0
        const val TYPE_CONTACT = 1
        const val TYPE_PHONE = 2
    }
}
