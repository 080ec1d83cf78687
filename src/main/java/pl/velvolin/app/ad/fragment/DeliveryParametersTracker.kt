/*
 * Forwards a delivery event and its parameter map to the fragment's trackerHelper.eventDelivery,
 * passing the map as the named parameters argument.
 */
package pl.velvolin.app.ad.fragment

internal class DeliveryParametersTracker(private val fragment: AdFragment) : (String, Map<String, Any?>) -> Unit {
    override fun invoke(event: String, parameters: Map<String, Any?>) {
        fragment.trackerHelper.eventDelivery(event, parameters = parameters)
    }
}
