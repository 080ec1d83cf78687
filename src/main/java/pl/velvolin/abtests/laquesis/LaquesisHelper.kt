package pl.velvolin.abtests.laquesis

import android.app.Application
import android.provider.Settings
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.useraccounts.UserAccountsModule
import com.syletia.laquesis.domain.entities.Channel
import com.syletia.laquesis.domain.entities.LaquesisConfig
import com.syletia.laquesis.main.Laquesis
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import pl.velvolin.application.TablicaApplication

/**
 * The app's experiment helper: it holds the feature flags and experiment variants that the A/B
 * test definitions give this user. Until [update] brings them, every flag is off and every
 * experiment reads as its control variant. The A/B test SDK ([Laquesis], once [startSdk] started it)
 * adds the flags and variants of the site's definitions server.
 */
@Singleton
class LaquesisHelper @Inject constructor() : ExperimentHelper {

    private val flags = MutableStateFlow<Set<String>>(emptySet())
    private val variants = MutableStateFlow<Map<String, String>>(emptyMap())
    private val ready = MutableStateFlow(false)

    /** Whether this app's [startSdk] started the SDK, which answers only then. */
    @Volatile
    private var sdkStarted = false

    /** Takes the definitions that were fetched: the flags that are on, and each experiment's variant. */
    fun update(enabledFlags: Set<String>, experimentVariants: Map<String, String>) {
        flags.value = enabledFlags
        variants.value = experimentVariants
        ready.value = true
    }

    override fun isFeatureFlagEnabled(flag: String): Boolean =
        flag in flags.value || (sdkStarted && Laquesis.isFlagEnabled(flag))

    /** A variant that the SDK gives counts as seen by the user (its test executed). */
    override fun getRawExperimentVariant(experiment: String): String = variants.value[experiment]
        ?: (if (sdkStarted) Laquesis.getVariation(experiment) else null)?.also { Laquesis.isVariationEnabled(experiment, it) }
        ?: "a"

    /**
     * Starts the A/B test SDK with the site's definitions server (under the app's host), for this
     * device's user.
     */
    fun startSdk(application: Application) {
        val site = UserAccountsModule.provideCountryCode(UserAccountsModule.provideCountry())
        val userId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val baseUrl = TablicaApplication.getAppConfig().endpoints.host + "laquesis/"
        Laquesis.init(application, LaquesisConfig(baseUrl, site, Channel.ANDROID, userId))
        sdkStarted = true
    }

    /**
     * Waits until the definitions have arrived, at most [timeoutMillis]: a fetch that never ends
     * doesn't hold the caller up, which then reads the flags as they stand.
     */
    suspend fun waitUntilReadyOrTimeoutUnlessStuck(timeoutMillis: Long = 3000) {
        withTimeoutOrNull(timeoutMillis) { ready.first { it } }
    }
}
