/*
 * Extension functions that write monetization parameters into a TrackerData's data under fixed
 * keys. Nullable arguments are stored as given, so passing null puts null under that key.
 */
package pl.velvolin.tracker2.extensions

import com.norravia.common.tracker.TrackerData

/** The parameters of the monetization events: where, what and at which price the user buys. */
fun TrackerData.zoneId(zoneId: String?, zoneLabel: String?) {
    // Zone id and label are always written as a pair.
    data["zone_id"] = zoneId
    data["zone_label"] = zoneLabel
}

fun TrackerData.subCategories(subCategories: List<String>?) {
    data["sub_categories"] = subCategories
}

fun TrackerData.listingFeeVisibility(visible: Boolean?) {
    data["listing_fee_visibility"] = visible
}

fun TrackerData.takeRateVisibility(visible: Boolean?) {
    data["take_rate_visibility"] = visible
}

fun TrackerData.featureCodes(codes: List<String>) {
    data["feature_codes"] = codes
}

fun TrackerData.featureTypes(types: List<String>) {
    data["feature_types"] = types
}

fun TrackerData.discountedFeatureTypes(types: List<String>) {
    data["discounted_feature_types"] = types
}

/**
 * Sets keep discount ids and values free of duplicates.
 */
fun TrackerData.discountIds(ids: Set<String>) {
    data["discount_ids"] = ids
}

fun TrackerData.discountValues(values: Set<String>) {
    data["discount_values"] = values
}

fun TrackerData.vasFlow(vasFlow: String?) {
    data["vas_flow"] = vasFlow
}
