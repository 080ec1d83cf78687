/*
 * Callable adapter that passes a search input click to the fragment's onSearchInputClicked.
 */
package pl.norravia.searchresult

internal class SearchInputClickAction(private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.onSearchInputClicked()
    }
}
