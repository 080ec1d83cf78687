/*
 * Declares TrackerData extension functions, one per tracking parameter such as location, keyword
 * or currency, for implementers to fill in; two take a value argument.
 */
package com.norravia.common.tracker

interface ParamsTrackerData {
    fun TrackerData.location()
    fun TrackerData.category()
    fun TrackerData.distance()
    fun TrackerData.orderType()
    fun TrackerData.filtersCount()
    fun TrackerData.params()
    fun TrackerData.keyword()
    fun TrackerData.locationNames()
    fun TrackerData.warrantyInformation(value: String?)
    fun TrackerData.donorVehicle(it: String)
    fun TrackerData.currency()
}
