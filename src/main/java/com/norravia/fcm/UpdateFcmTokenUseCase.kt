/*
 * Reads the push token, binds it through the push API, then records it on the user manager, and
 * wraps any thrown error in a Result.
 */
package com.norravia.fcm

import com.solrarel.plush.Plush
import javax.inject.Inject
import pl.norravia.push.PushApi
import pl.norravia.push.bindtoken.BindTokenRequest
import pl.velvolin.logic.UserManager

class UpdateFcmTokenUseCase @Inject constructor(
    private val userManager: UserManager,
    private val pushApi: PushApi,
) {

    suspend fun update(): Result<Unit> {
        return runCatching {
            val token = Plush.getFcmToken()
            // A blank token throws here, so neither the bind call nor the stored value happens.
            check(token.isNotBlank())

            pushApi.bindPushToken(BindTokenRequest(token, "android"))
            // This runs only after bindPushToken returns without throwing.
            userManager.fcmRegId = token
        }
    }
}
