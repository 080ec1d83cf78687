/*
 * Renders the trader-type question from IntroViewModel's state. Until the state is a Question it
 * shows a spinner; after that it shows a scrolling heading, optional intro text and two radio
 * options above a Next button. The pick stays local until Next hands it to onAnswer, and the top
 * bar's skip calls onSkip.
 */
package com.norravia.useraccounts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.norravia.design.components.OlxRadioOption
import com.norravia.design.components.SubmitButtonWithProgress
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R

/**
 * The question whether the user sells as a trader or as a private person, with the answer known
 * so far chosen; [showIntro] explains first why it is asked.
 */
@Composable
fun TraderTypeContent(
    state: IntroViewModel.State,
    showIntro: Boolean,
    onAnswer: (isTrader: Boolean) -> Unit,
    onSkip: () -> Unit,
) {
    Scaffold(Modifier.testTag("TraderTypeScreen").fillMaxSize(), topBar = { TraderTopAppBar(onSkip) }) { p ->
        val question = state as? IntroViewModel.State.Question
        // Any other state shows only a progress indicator under the top bar.
        if (question == null) {
            CircularProgressIndicator(Modifier.padding(p).padding(16.dp))
            return@Scaffold
        }
        // Keyed on question.isTrader, so a new answer from the model resets the pick, while
        // rememberSaveable keeps the user's own pick across recreation; with a null value neither
        // option is selected.
        var chosen by rememberSaveable(question.isTrader) { mutableStateOf(question.isTrader) }
        Column(Modifier.padding(p).fillMaxSize()) {
            // weight(1f) gives this column the height that is left over, and the column scrolls,
            // so the Next button below stays on screen.
            Column(
                Modifier.padding(horizontal = 16.dp).weight(1f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // With showIntro the intro heading takes the place of the type heading, and the
                // explaining text follows it.
                TraderHeader(headerTextId = if (showIntro) R.string.uacc_trader_intro_heading else R.string.uacc_trader_type_heading)
                if (showIntro) {
                    Text(stringResource(R.string.uacc_trader_intro_text), style = p2.copy(color = tokens.text.textBrandPrimary))
                }
                // Both options write to the same local pick, so choosing one clears the other.
                OlxRadioOption(
                    titleText = AnnotatedString(stringResource(R.string.uacc_trader_type_business)),
                    isSelected = chosen == true,
                    onSelect = { chosen = true },
                    descriptionText = AnnotatedString(stringResource(R.string.uacc_trader_type_business_description)),
                )
                OlxRadioOption(
                    titleText = AnnotatedString(stringResource(R.string.uacc_trader_type_private)),
                    isSelected = chosen == false,
                    onSelect = { chosen = false },
                    descriptionText = AnnotatedString(stringResource(R.string.uacc_trader_type_private_description)),
                )
            }
            // Disabled until an option is picked; pressing it passes the pick on, so the business
            // option sends true and the private one sends false.
            SubmitButtonWithProgress(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = stringResource(R.string.uacc_data_next),
                enabled = chosen != null,
                onClick = { chosen?.let(onAnswer) },
            )
        }
    }
}
