package com.norravia.delivery.ro.impl.wiring.hilt

import com.norravia.delivery.pointpicker.pub.BaseMapItem
import com.norravia.delivery.pointpicker.pub.BaseNearbyPoints
import com.norravia.delivery.pointpicker.pub.DeliveryOperatorUnified
import com.norravia.delivery.pointpicker.pub.ReceivePointOfService
import com.norravia.delivery.pointpicker.pub.ServicePointRepository
import com.norravia.delivery.pointpicker.pub.ServicePointRepositoryType
import com.norravia.delivery.pointpicker.pub.ServicePointUnified
import javax.inject.Inject

/**
 * Its constructor takes no arguments, so Hilt can build it wherever a ServicePointRepository
 * binding is needed.
 */
class FakeServicePointRepository @Inject constructor() : ServicePointRepository {
    override suspend fun receiveNearbyPoints(nearbyPointDTO: BaseNearbyPoints): Result<List<ServicePointUnified>> {
        TODO()
    }

    override suspend fun receivePointsOfService(baseMapItemDTO: BaseMapItem): ReceivePointOfService {
        TODO()
    }

    override suspend fun getPointOfServiceDetails(
        id: String,
        fulfillmentId: String?
    ): Result<ServicePointUnified> {
        TODO()
    }

    override val type: ServicePointRepositoryType
        get() = TODO()

    override suspend fun getDeliveryOperators(): List<DeliveryOperatorUnified> {
        TODO()
    }
}
