package com.norravia.delivery.rebuild.publicApi

/** Where the point pickers find the service points of the delivery operators. */
interface ServicePointsRepository {
    val type: Flow

    suspend fun fetchNearbyServicePoints(params: FetchNearbyServicePointsParams): Result<List<ServicePoint>>

    suspend fun fetchServicePoints(params: FetchServicePointsParams): Result<List<ServicePoint>>

    suspend fun fetchPointOfServiceDetails(id: String, fulfillmentId: String?): Result<ServicePoint>
}
