package com.norravia.onetrust

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stand-in for the consent SDK's manager, which can't be had here: there is no consent service to
 * ask, so no startup consent is needed, initializing reports success at once and no banner is
 * shown.
 */
@Singleton
class OneTrustManager @Inject constructor() {

    fun isStartupConsentNeeded(): Boolean = false

    fun initialize(onSuccess: () -> Unit, onFailure: () -> Unit) {
        onSuccess()
    }

    fun showBanner(activity: AppCompatActivity) {
    }
}
