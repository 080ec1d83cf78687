/*
 * Shows the user profile flow as a Compose navigation graph in which an overview screen leads to
 * three edit screens. Injected dependencies are either passed into the overview or used to set the
 * toolbar title. A collector on the back stack turns each destination route into a title. Any
 * successful edit marks the activity result as RESULT_OK for the caller. The overview can close
 * the activity when the user is not declared, and each resume records a page view.
 */
package com.norravia.useraccounts.profile.user

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.norravia.common.core.getOrNull
import com.norravia.common.util.Tracker
import com.norravia.delivery.optin.kyc.KycProfileCardWidgetProvider
import com.norravia.design.core.compose.OlxTheme
import com.norravia.useraccounts.datacollection.DataCollectionBusinessDeclarationContract
import com.norravia.useraccounts.profile.user.edit.basic.EditUserBasicDataScreen
import com.norravia.useraccounts.profile.user.edit.business.EditUserBusinessContactDataScreen
import com.norravia.useraccounts.profile.user.edit.business.EditUserBusinessDataScreen
import com.norravia.useraccounts.profile.user.mapper.UserProfileToolbarTitleMapper
import com.norravia.useraccounts.profile.user.ui.UserProfileOverviewScreen
import dagger.hilt.android.AndroidEntryPoint
import java.util.Optional
import javax.inject.Inject

@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity() {

    @Inject
    lateinit var dataCollectionBusinessDeclarationContract: DataCollectionBusinessDeclarationContract

    @Inject
    lateinit var tracker: Tracker

    /**
     * The Optional lets the KYC card provider be absent; getOrNull hands the overview null in that
     * case.
     */
    @Inject
    lateinit var kycCardWidgetProvider: Optional<KycProfileCardWidgetProvider>

    @Inject
    lateinit var titleMapper: UserProfileToolbarTitleMapper

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            OlxTheme {
                val navController = rememberNavController()

                // Keep the toolbar title in sync with the current destination
                LaunchedEffect(navController) {
                    // Each back stack change, including back presses, emits here, so the title
                    // follows both forward and backward navigation while this effect lives.
                    navController.currentBackStackEntryFlow.collect {
                        // Every destination below is registered by route, so requireNotNull fails
                        // fast only if a routeless destination appears.
                        setTitle(titleMapper.map(UserProfileDestination.from(requireNotNull(it.destination.route))))
                    }
                }

                // Overview is the start destination, so pressing back on it leaves the activity.
                NavHost(
                    navController = navController,
                    startDestination = UserProfileDestination.Overview.route
                ) {
                    composable(UserProfileDestination.Overview.route) {
                        // The edit callbacks push edit routes on top of the overview, so back
                        // returns here; onUserNotDeclared finishes the whole activity instead.
                        UserProfileOverviewScreen(
                            onBasicDataEdit = { navController.navigate(UserProfileDestination.EditBasicData.route) },
                            onBusinessDetailsEdit = { navController.navigate(UserProfileDestination.EditBusinessDetailsData.route) },
                            onBusinessContactDetailsEdit = { navController.navigate(UserProfileDestination.EditBusinessContactData.route) },
                            onUserNotDeclared = { finish() },
                            tracker = tracker,
                            dataCollectionBusinessDeclarationContract = dataCollectionBusinessDeclarationContract,
                            kycCardWidgetProvider = kycCardWidgetProvider.getOrNull()
                        )
                    }

                    composable(UserProfileDestination.EditBasicData.route) {
                        // onEditSuccess only sets RESULT_OK and neither navigates nor finishes, so
                        // repeated edits simply keep the same result.
                        EditUserBasicDataScreen(
                            onEditSuccess = { setResult(RESULT_OK) }
                        )
                    }

                    composable(UserProfileDestination.EditBusinessDetailsData.route) {
                        EditUserBusinessDataScreen(
                            onEditSuccess = { setResult(RESULT_OK) }
                        )
                    }

                    composable(UserProfileDestination.EditBusinessContactData.route) {
                        EditUserBusinessContactDataScreen(
                            onEditSuccess = { setResult(RESULT_OK) }
                        )
                    }
                }
            }
        }

        setResizeScrollingBehavior()
    }

    override fun onResume() {
        super.onResume()
        // Tracking in onResume rather than onCreate records a page view again each time the
        // activity comes back to the foreground.
        tracker.pageview("my_olx_profile")
    }

}
