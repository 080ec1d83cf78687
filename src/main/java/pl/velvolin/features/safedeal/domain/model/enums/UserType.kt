package pl.velvolin.features.safedeal.domain.model.enums

/** The side of a delivery transaction the user is on. */
enum class UserType {
    BUYER,
    SELLER,
}
