package com.norravia.delivery.sectionflow.api.models.response

import com.norravia.delivery.sectionflow.domain.DeliveryOperator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The terms that a flow's summary shows. */
object TermsAndConditions {
    /** The operator of the delivery, and the links of the terms that the server gives. */
    @Serializable
    data class Metadata(
        @SerialName("delivery_product") private val product: String? = null,
        @SerialName("delivery_regulations_link") val deliveryRegulationsLink: String? = null,
        @SerialName("regulation_link") val regulationLink: String? = null,
        @SerialName("privacy_policy_link") val alsendoPrivacyPolicyLink: String? = null,
    ) {
        val deliveryProduct: DeliveryOperator? get() = DeliveryOperator.of(product)
    }
}
