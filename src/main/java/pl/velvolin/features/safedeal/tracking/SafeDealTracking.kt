package pl.velvolin.features.safedeal.tracking

import com.norravia.common.tracker.TrackerData
import pl.velvolin.features.safedeal.domain.model.Transaction

/** The operator that the order's parcel goes with. */
fun TrackerData.shippingMethod(shippingMethod: Transaction.ShippingMethod?) {
    data["shipping_method"] = shippingMethod?.name
}

/** The commission that the order's buyer pays on the item and on the delivery. */
fun TrackerData.takeRate(transaction: Transaction?) {
    data["take_rate"] = transaction?.cost?.let { (it.product?.commission ?: 0) + (it.delivery?.commission ?: 0) }
}
