package com.norravia.useraccounts.profile.data.source.settings.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** The signed-in user's settings: which of them the account offers, and its notifications. */
interface SettingsApiService {

    @GET("i2/myaccount/settings/?json=1")
    suspend fun settings(): SettingsResponse

    @GET("api/v1/users/me/notification-settings")
    suspend fun notificationSettings(): NotificationSettingsResponse

    @PUT("api/v1/users/me/notification-settings/{key}")
    suspend fun changeNotificationSetting(
        @Path("key") key: String,
        @Body setting: NotificationSettingsResponse.Setting,
    ): NotificationSettingsResponse
}

/** Which settings the account offers. */
@Serializable
data class SettingsResponse(
    @SerialName("settings_personal") val personal: Boolean = false,
    @SerialName("settings_password") val password: Boolean = false,
    @SerialName("settings_changeemail") val changeMail: Boolean = false,
    @SerialName("settings_notifications") val notifications: Boolean = false,
    @SerialName("settings_cv") val cv: Boolean = false,
    @SerialName("settings_delete") val delete: Boolean = false,
)

/** The kinds of notification that the user gets, each by e-mail and in the app where it can. */
@Serializable
data class NotificationSettingsResponse(val data: List<Setting> = emptyList()) {
    /** A kind of notification; a channel that it can't go through is null. */
    @Serializable
    data class Setting(
        val key: String,
        val email: Boolean? = null,
        val push: Boolean? = null,
    )
}
