/*
 * Shows the trader question and carries out the view model's events. One event opens the business
 * declaration's steps; the other returns the answer as RESULT_OK with the declared extra, then
 * closes. The steps' outcome goes back to the view model, which decides whether to finish.
 */
package com.norravia.useraccounts.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.design.core.compose.OlxTheme
import com.norravia.useraccounts.datacollection.DataCollectionContract
import com.norravia.useraccounts.datacollection.ShowBusinessDeclarationStepsContract
import dagger.hilt.android.AndroidEntryPoint

/**
 * The trader declaration ([DataCollectionContract]): the user says whether they sell as a trader,
 * after an explanation why it is asked. A trader goes on to the business declaration's steps.
 */
@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity() {

    private val model: IntroViewModel by viewModels()

    /**
     * Registered as a field, since results must be registered before the activity starts; the
     * completed flag goes straight to the view model.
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
                    setResult(RESULT_OK, Intent().putExtra(DataCollectionContract.EXTRA_DECLARED, event.isTrader))
                    finish()
                }
            }
        }
        setContent {
            OlxTheme {
                val state by model.state.collectAsStateWithLifecycle()
                // Skipping finishes without setting a result, so the caller gets the default
                // RESULT_CANCELED and no answer.
                TraderTypeContent(state = state, showIntro = true, onAnswer = model::onAnswer, onSkip = ::finish)
            }
        }
    }
}
