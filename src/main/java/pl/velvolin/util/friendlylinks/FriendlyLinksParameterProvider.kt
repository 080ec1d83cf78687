package pl.velvolin.util.friendlylinks

import com.norravia.category.friendlylinks.FriendlyLinkSearch
import pl.velvolin.data.observed.ExternalParameterProvider
import pl.velvolin.data.observed.ObservedSearchParameters

/** The search of a friendly link, as a saved search gives its fields: the category and the rest. */
class FriendlyLinksParameterProvider(private val search: FriendlyLinkSearch) : ExternalParameterProvider {
    override fun getRegion(): String? = null
    override fun getSubregion(): String? = null
    override fun getCategory(): String? = search.categoryId
    override fun getShopId(): String? = null
    override fun getCity(): String? = null
    override fun getDistrict(): String? = null
    override fun getParameters() = ObservedSearchParameters().apply { searchParams = HashMap(search.params) }
    override fun getLocationLabel(): String? = null
}
