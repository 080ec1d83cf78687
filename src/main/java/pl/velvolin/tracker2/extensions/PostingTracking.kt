package pl.velvolin.tracker2.extensions

import com.norravia.common.tracker.TrackerData
import com.norravia.common.util.Tracker

/** An event of the posting form, marked as the edit of an ad where [isEditing]. */
fun Tracker.postingEvent(event: String, isEditing: Boolean, dataBuilder: suspend TrackerData.() -> Unit) =
    event(event) {
        data["touch_point_page"] = if (isEditing) "edit_ad" else "post_ad"
        dataBuilder()
    }

/** The posting session that the event belongs to. */
fun TrackerData.postingId(postingId: String) {
    data["posting_id"] = postingId
}

/** The city that the posting form has chosen for the ad; the form sets it. */
var postingCityId: String? = null

/** The ad's city, as the posting form has it. */
fun TrackerData.location() {
    data["city_id"] = postingCityId
}
