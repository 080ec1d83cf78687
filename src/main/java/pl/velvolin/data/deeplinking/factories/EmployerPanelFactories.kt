/*
 * Maps three deep-link keys to redirection factories that open the employer panel, a job ad's
 * applications or one candidate's details. Each factory returns a DeepLinkingRedirection whose
 * lambda gets a Context and starts an activity. When the link data lacks the ids a target needs,
 * the redirection opens the employer panel instead. For ad and application links, the helper's
 * intent is fetched inside the suspend createRedirection, before the redirection runs, and a null
 * intent also falls back to the panel.
 */
package pl.velvolin.data.deeplinking.factories

import android.content.Context

import com.norravia.actions.Actions
import com.norravia.common.deeplink.DeepLinkingFactorySet
import com.norravia.common.deeplink.DeepLinkingRedirection
import com.norravia.common.deeplink.RedirectionFactory
import com.norravia.common.deeplink.model.DeepLinkingData
import com.syletia.jobs.employerpanel.EmployerPanelDeepLinkHelper

import javax.inject.Inject

class EmployerPanelFactories @Inject constructor(
    private val employerPanelDeepLinkHelper: EmployerPanelDeepLinkHelper
) : DeepLinkingFactorySet {

    /**
     * Built once at construction by calling each getter. The constructor property is assigned
     * before this initializer runs, and the factories only reach the helper later, when a link is
     * handled.
     */
    override val factoryMap: HashMap<String, RedirectionFactory> = hashMapOf(
        "jobs:employerpanel" to getEmployerPanelFactory(),
        "jobs:employerpanel:ad" to getJobAdFactory(),
        "jobs:employerpanel:application" to getJobApplicationFactory()
    )

    /**
     * Shared fallback for every factory: it opens the employer panel from whichever Context the
     * redirection is run with.
     */
    private fun defaultRedirection(context: Context) {
        context.startActivity(Actions.employerPanelOpen(context))
    }

    private fun getEmployerPanelFactory(): RedirectionFactory {
        return object : RedirectionFactory {
            /**
             * The link, data and autoFinish are ignored, so every link under this key opens the
             * panel.
             */
            override suspend fun createRedirection(link: String, data: DeepLinkingData, autoFinish: Boolean) =
                DeepLinkingRedirection { defaultRedirection(it) }
        }
    }

    private fun getJobAdFactory(): RedirectionFactory {
        return object : RedirectionFactory {
            override suspend fun createRedirection(link: String, data: DeepLinkingData, autoFinish: Boolean): DeepLinkingRedirection {
                val adId = data.adId
                // An ad link without an adId opens the panel instead of failing.
                return if (adId != null) {
                    getJobApplicationsRedirection(adId)
                } else {
                    DeepLinkingRedirection { defaultRedirection(it) }
                }
            }
        }
    }

    private fun getJobApplicationFactory(): RedirectionFactory {
        return object : RedirectionFactory {
            override suspend fun createRedirection(link: String, data: DeepLinkingData, autoFinish: Boolean): DeepLinkingRedirection {
                val adId = data.adId
                val applicationId = data.applicationId
                // Both ids are needed. For example, an adId with a null applicationId still opens
                // the panel.
                return if (adId != null && applicationId != null) {
                    getJobCandidateDetailsRedirection(adId, applicationId)
                } else {
                    DeepLinkingRedirection { defaultRedirection(it) }
                }
            }
        }
    }

    // Falls back to the employer panel when the helper gives no intent
    private suspend fun getJobApplicationsRedirection(adId: String): DeepLinkingRedirection {
        // Resolved when the redirection is created, so the lambda below only chooses between this
        // intent and the fallback.
        val intent = employerPanelDeepLinkHelper.openJobApplications(adId)
        return DeepLinkingRedirection {
            if (intent != null) {
                it.startActivity(intent)
            } else {
                defaultRedirection(it)
            }
        }
    }

    private suspend fun getJobCandidateDetailsRedirection(adId: String, applicationId: String): DeepLinkingRedirection {
        // Same flow as the applications redirection, but the helper call takes both ids.
        val intent = employerPanelDeepLinkHelper.openJobCandidateDetails(adId, applicationId)
        return DeepLinkingRedirection {
            if (intent != null) {
                it.startActivity(intent)
            } else {
                defaultRedirection(it)
            }
        }
    }
}
