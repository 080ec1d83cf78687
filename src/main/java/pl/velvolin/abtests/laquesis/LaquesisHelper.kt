package pl.velvolin.abtests.laquesis

import com.norravia.common.core.helpers.ExperimentHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The app's experiment helper: it holds the feature flags and experiment variants that the A/B
 * test definitions give this user. Until [update] brings them, every flag is off and every
 * experiment reads as its control variant.
 */
@Singleton
class LaquesisHelper @Inject constructor() : ExperimentHelper {

    private val flags = MutableStateFlow<Set<String>>(emptySet())
    private val variants = MutableStateFlow<Map<String, String>>(emptyMap())
    private val ready = MutableStateFlow(false)

    /** Takes the definitions that were fetched: the flags that are on, and each experiment's variant. */
    fun update(enabledFlags: Set<String>, experimentVariants: Map<String, String>) {
        flags.value = enabledFlags
        variants.value = experimentVariants
        ready.value = true
    }

    override fun isFeatureFlagEnabled(flag: String): Boolean = flag in flags.value

    override fun getRawExperimentVariant(experiment: String): String = variants.value[experiment] ?: "a"

    /**
     * Waits until the definitions have arrived, at most [timeoutMillis]: a fetch that never ends
     * doesn't hold the caller up, which then reads the flags as they stand.
     */
    suspend fun waitUntilReadyOrTimeoutUnlessStuck(timeoutMillis: Long = 3000) {
        withTimeoutOrNull(timeoutMillis) { ready.first { it } }
    }
}
