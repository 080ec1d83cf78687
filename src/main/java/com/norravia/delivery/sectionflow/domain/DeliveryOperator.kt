package com.norravia.delivery.sectionflow.domain

/** The delivery operators whose terms a flow's summary names; any other is [OTHER]. */
enum class DeliveryOperator {
    INPOST, OTHER;

    companion object {
        fun of(name: String?): DeliveryOperator? = name?.let { entries.firstOrNull { it.name == name } ?: OTHER }
    }
}
