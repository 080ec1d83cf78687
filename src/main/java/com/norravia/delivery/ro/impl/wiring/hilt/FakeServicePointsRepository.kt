package com.norravia.delivery.ro.impl.wiring.hilt

import com.norravia.delivery.rebuild.publicApi.FetchNearbyServicePointsParams
import com.norravia.delivery.rebuild.publicApi.FetchServicePointsParams
import com.norravia.delivery.rebuild.publicApi.Flow
import com.norravia.delivery.rebuild.publicApi.ServicePoint
import com.norravia.delivery.rebuild.publicApi.ServicePointsRepository
import javax.inject.Inject

class FakeServicePointsRepository @Inject constructor() : ServicePointsRepository {
    override suspend fun fetchNearbyServicePoints(params: FetchNearbyServicePointsParams): Result<List<ServicePoint>> {
        TODO("Not yet implemented")
    }

    override suspend fun fetchServicePoints(params: FetchServicePointsParams): Result<List<ServicePoint>> {
        TODO("Not yet implemented")
    }

    override suspend fun fetchPointOfServiceDetails(id: String, fulfillmentId: String?): Result<ServicePoint> {
        TODO("Not yet implemented")
    }

    /**
     * Flow here is the publicApi type, not the coroutines Flow.
     */
    override val type: Flow
        get() = TODO("Not yet implemented")
}
