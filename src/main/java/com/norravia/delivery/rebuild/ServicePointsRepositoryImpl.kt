/*
 * Serves the checkout's service points to the rebuilt point picker from FulfillmentService. It
 * looks up nearby points by operator and coordinates, points by operator and a search query, and
 * one point by its id. Each result is mapped with toServicePoint and wrapped in runCatching, so a
 * failure comes back as a Result failure.
 */
package com.norravia.delivery.rebuild

import com.norravia.delivery.rebuild.publicApi.FetchNearbyServicePointsParams
import com.norravia.delivery.rebuild.publicApi.FetchServicePointsParams
import com.norravia.delivery.rebuild.publicApi.Flow
import com.norravia.delivery.rebuild.publicApi.ServicePoint
import com.norravia.delivery.rebuild.publicApi.ServicePointsRepository
import com.norravia.delivery.sectionflow.api.FulfillmentService
import com.norravia.delivery.sectionflow.api.ServicePointResponse
import javax.inject.Inject

/** The checkout's service points, as the server holds them. */
class ServicePointsRepositoryImpl @Inject constructor(private val service: FulfillmentService) : ServicePointsRepository {
    override val type = Flow.CHECKOUT

    override suspend fun fetchNearbyServicePoints(params: FetchNearbyServicePointsParams) = runCatching {
        service.servicePoints(params.operator, latitude = params.latitude, longitude = params.longitude).data.map { it.toServicePoint() }
    }

    override suspend fun fetchServicePoints(params: FetchServicePointsParams) = runCatching {
        service.servicePoints(params.operator, query = params.query).data.map { it.toServicePoint() }
    }

    override suspend fun fetchPointOfServiceDetails(id: String, fulfillmentId: String?) = runCatching {
        service.servicePoint(id).data.toServicePoint()
    }
}

/**
 * The fields are passed by position, so they must stay in the order of ServicePoint's parameters.
 */
fun ServicePointResponse.toServicePoint() = ServicePoint(id, operator, name, address, city, latitude, longitude, openingHours)
