/*
 * On init, a main-thread coroutine waits on laquesisHelper, then starts the OneTrust SDK through
 * otManager only if a feature flag is enabled. When startup consent is needed, a lifecycle
 * listener tracks the latest resumed AppCompatActivity while initialize runs. The first initialize
 * callback shows the banner on that activity, or marks it pending so the next resume shows it. The
 * listener is unregistered once the banner is shown or the second callback runs.
 */
package pl.velvolin.initialiser

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.onetrust.OneTrustManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import pl.velvolin.abtests.laquesis.LaquesisHelper

class OneTrustInitializer @Inject constructor(
    private val otManager: OneTrustManager,
    private val experimentHelper: ExperimentHelper,
    private val laquesisHelper: LaquesisHelper,
) : Initializer {

    /**
     * Ignores every lifecycle event except resume, and forwards only AppCompatActivity instances.
     */
    private fun getActiveRunningActivity(
        getActivityCallback: (AppCompatActivity) -> (Unit)
    ): Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityResumed(activity: Activity) {
                if (activity is AppCompatActivity) getActivityCallback(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {}
        }

    private fun startOneTrustSDK(application: Application) {
        if (otManager.isStartupConsentNeeded()) {
            // A weak reference keeps the listener from holding a finished activity in memory.
            var weakActivity: WeakReference<AppCompatActivity>? = null
            // Set when initialize's first callback finds no activity, so the next resume shows the
            // banner instead.
            var consentReady = false
            // lateinit lets the lambda refer to the listener it builds, so it can unregister
            // itself.
            lateinit var activityCallback: Application.ActivityLifecycleCallbacks
            activityCallback = getActiveRunningActivity {
                weakActivity = WeakReference(it)
                // Clearing the flag before showing stops a later resume from showing the banner
                // again.
                if (consentReady && !it.isFinishing) {
                    consentReady = false
                    otManager.showBanner(it)
                    application.unregisterActivityLifecycleCallbacks(activityCallback)
                }
            }
            // Registered before initialize so that resumes during initialization are recorded.
            application.registerActivityLifecycleCallbacks(activityCallback)
            otManager.initialize(
                {
                    // Shows the banner on the most recently resumed AppCompatActivity. If none is
                    // available yet, the banner is shown on the next one to resume.
                    val current = weakActivity?.get()
                    if (current == null) consentReady = true
                    current?.let { activity ->
                        if (!activity.isFinishing) {
                            otManager.showBanner(activity)
                        }
                        application.unregisterActivityLifecycleCallbacks(activityCallback)
                    }
                },
                {
                    // The second callback only removes the listener and never shows a banner.
                    application.unregisterActivityLifecycleCallbacks(activityCallback)
                }
            )
        } else {
            // Consent is not needed here, so initialize gets no-op callbacks and no listener is
            // registered.
            otManager.initialize(
                {},
                {}
            )
        }
    }

    override fun init(application: Application) {
        // MainScope uses the main dispatcher, so the SDK starts on the main thread.
        MainScope().launch {
            laquesisHelper.waitUntilReadyOrTimeoutUnlessStuck()
            if (experimentHelper.isFeatureFlagEnabled("AUT-2705")) {
                startOneTrustSDK(application)
            }
        }
    }
}
