package com.norravia.delivery.pointpicker.pub

/** Where the older point picker finds the service points of the delivery operators. */
interface ServicePointRepository {
    val type: ServicePointRepositoryType

    suspend fun receiveNearbyPoints(nearbyPointDTO: BaseNearbyPoints): Result<List<ServicePointUnified>>

    suspend fun receivePointsOfService(baseMapItemDTO: BaseMapItem): ReceivePointOfService

    suspend fun getPointOfServiceDetails(id: String, fulfillmentId: String?): Result<ServicePointUnified>

    suspend fun getDeliveryOperators(): List<DeliveryOperatorUnified>
}
