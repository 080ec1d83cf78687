package com.norravia.category.friendlylinks

import android.net.Uri
import com.norravia.common.category.CategoriesProvider
import javax.inject.Inject
import pl.velvolin.data.category.Category

/** The search that a link of the search results gives: its category (null for all) and fields. */
data class FriendlyLinkSearch(val categoryId: String?, val params: Map<String, String>)

/**
 * Reads a link of the search results (`/ads/`, `/ads/<category id>/` or `/ads/<category's path>/`,
 * the path of the category's own link, as `/ads/home/garden/`) against the categories that the app
 * loaded; its query parameters are the search's fields ("q" the text). Fails for a category that
 * none of them is.
 */
class FriendlyLinksResolverUseCase @Inject constructor(private val categories: CategoriesProvider) {

    operator fun invoke(url: String): Result<FriendlyLinkSearch> = runCatching {
        val link = Uri.parse(url)
        val path = pathOf(link)
        val category = if (path.isEmpty()) null else requireNotNull(find(path, categories.categories)) { "No category at $path" }
        val params = link.queryParameterNames.filter { it != "alog" }
            .associate { (if (it == "q") "query" else it) to link.getQueryParameter(it).orEmpty() }
        FriendlyLinkSearch(category?.id, params)
    }

    private fun pathOf(link: Uri) = link.path.orEmpty().trim('/').removePrefix("ads").trim('/')

    private fun find(path: String, categories: List<Category>): Category? {
        for (category in categories) {
            if (category.id == path || category.url?.let { pathOf(Uri.parse(it)) } == path) return category
            find(path, category.children)?.let { return it }
        }
        return null
    }
}
