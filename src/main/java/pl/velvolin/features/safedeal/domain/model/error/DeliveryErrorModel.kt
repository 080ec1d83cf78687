package pl.velvolin.features.safedeal.domain.model.error

/** Why a call to the delivery service failed, and the service's own words for it where it gave some. */
data class DeliveryErrorModel(
    val type: Type,
    val message: String? = null,
) {
    enum class Type {
        /** The service couldn't be reached. */
        NETWORK,

        /** The user isn't signed in (any more). */
        UNAUTHORIZED,

        /** The service refused or failed the request. */
        SERVER,

        UNKNOWN,
    }
}
