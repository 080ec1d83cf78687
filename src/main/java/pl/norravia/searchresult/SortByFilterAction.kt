/*
 * Suspend callable that writes the stored sort value as the sort_by filter value on tracker data.
 */
package pl.norravia.searchresult

import com.norravia.common.parameter.tracker.filterValue
import com.norravia.common.tracker.TrackerData

internal class SortByFilterAction(private val value: String) {
    suspend operator fun invoke(data: TrackerData) {
        data.filterValue("sort_by", value)
    }
}
