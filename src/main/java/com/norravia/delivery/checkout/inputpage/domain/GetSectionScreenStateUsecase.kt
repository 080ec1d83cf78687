/*
 * Loads an order's flow from FulfillmentApi by its id. toScreenInitialData turns that flow into
 * the section screen's starting data: it copies the id, the item's title and image, the sections
 * and the price lines, and formats the item's price value with its currency.
 */
package com.norravia.delivery.checkout.inputpage.domain

import com.norravia.delivery.sectionflow.PriceFormatter
import com.norravia.delivery.sectionflow.SectionScreenInitialData
import com.norravia.delivery.sectionflow.api.FlowResponse
import com.norravia.delivery.sectionflow.api.FulfillmentApi
import javax.inject.Inject

/** The order's flow as the server holds it. */
class GetSectionScreenStateUsecase @Inject constructor(private val fulfillmentApi: FulfillmentApi) {
    suspend operator fun invoke(flowId: String): Result<FlowResponse> = fulfillmentApi.getFlow(flowId)
}

fun FlowResponse.toScreenInitialData(priceFormatter: PriceFormatter) = SectionScreenInitialData(
    flowId = id,
    title = item.title,
    price = priceFormatter.format(item.price.value, item.price.currency),
    image = item.image,
    sections = sections,
    priceLines = priceLines,
)
