/*
 * Callable that only tracks a sort_change_click event and changes no sorting.
 */
package pl.norravia.searchresult

internal class SortChangeClickAction(private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.tracker.event("sort_change_click")
    }
}
