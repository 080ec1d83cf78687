/*
 * The states an order can be in; a Transaction without one holds UNKNOWN.
 */
package pl.velvolin.features.safedeal.domain.model

import kotlinx.serialization.Serializable

/** Where an order stands. */
@Serializable
enum class StatusDetails {
    NEW,
    ACCEPTED,
    SENT,
    DELIVERED,
    REJECTED,
    CANCELLED,
    UNKNOWN,
}
