package pl.velvolin.features.safedeal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A buyer or seller of the delivery service: the contact details that it holds and the saved cards. */
@Parcelize
data class UserModel(
    val id: String,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val cards: List<CardModel> = emptyList(),
) : Parcelable
