package pl.velvolin.features.safedeal.data.api.user

import kotlinx.serialization.Serializable
import pl.velvolin.features.safedeal.domain.model.CardModel
import pl.velvolin.features.safedeal.domain.model.UserModel

/** A buyer or seller as the delivery service sends them. */
@Serializable
data class UserResponse(
    val id: String,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val cards: List<CardModel> = emptyList(),
)

fun UserResponse.mapToUserModel() = UserModel(id, name, phone, email, cards)
