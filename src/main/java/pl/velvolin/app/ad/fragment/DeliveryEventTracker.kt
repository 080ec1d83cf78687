/*
 * Passes each delivery event name straight to the fragment's trackDeliveryEvent.
 */
package pl.velvolin.app.ad.fragment

internal class DeliveryEventTracker(private val fragment: AdFragment) : (String) -> Unit {
    override fun invoke(eventName: String) {
        fragment.trackDeliveryEvent(eventName)
    }
}
