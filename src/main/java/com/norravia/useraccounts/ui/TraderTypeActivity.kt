/*
 * Hosts the trader-type question. TraderTypeContent draws IntroViewModel's state and passes
 * answers back, and the activity acts on the model's events. ShowBusinessDeclaration opens the
 * business declaration's steps, and their outcome goes back to the model. Finish sets the result
 * and closes the activity.
 */
package com.norravia.useraccounts.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.design.core.compose.OlxTheme
import com.norravia.useraccounts.datacollection.DataCollectionBusinessDeclarationContract
import com.norravia.useraccounts.datacollection.ShowBusinessDeclarationStepsContract
import dagger.hilt.android.AndroidEntryPoint

/**
 * The change of the account's type ([DataCollectionBusinessDeclarationContract]): the user says
 * again whether they sell as a trader; one who becomes a trader goes on to the business
 * declaration's steps. The result is OK where the type changed.
 */
@AndroidEntryPoint
class TraderTypeActivity : Hilt_TraderTypeActivity() {

    private val model: IntroViewModel by viewModels()

    /**
     * Read from the launching intent on each access; a missing extra counts as not a trader.
     */
    private val wasTrader: Boolean
        get() = intent.getBooleanExtra(DataCollectionBusinessDeclarationContract.EXTRA_IS_TRADER, false)

    /**
     * Registered at construction, because the result API requires this before the activity starts;
     * the completed flag goes back to the model.
     */
    private val businessDeclaration = registerForActivityResult(ShowBusinessDeclarationStepsContract) { completed ->
        model.onBusinessDeclarationFinished(completed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectLatestLifecycleFlow(model.event) { event ->
            when (event) {
                IntroViewModel.Event.ShowBusinessDeclaration ->
                    businessDeclaration.launch(ShowBusinessDeclarationStepsContract.Params(refresh = false))
                is IntroViewModel.Event.Finish -> {
                    // For example, wasTrader false and isTrader true gives RESULT_OK, and equal
                    // values give RESULT_CANCELED.
                    setResult(if (event.isTrader != wasTrader) RESULT_OK else RESULT_CANCELED)
                    finish()
                }
            }
        }
        val showIntro = intent.getBooleanExtra(DataCollectionBusinessDeclarationContract.EXTRA_SHOW_INTRO, false)
        setContent {
            OlxTheme {
                val state by model.state.collectAsStateWithLifecycle()
                // Skip finishes with no result set, which the caller receives as RESULT_CANCELED.
                TraderTypeContent(state = state, showIntro = showIntro, onAnswer = model::onAnswer, onSkip = ::finish)
            }
        }
    }
}
