/*
 * Renders the outcome of a business declaration as a scrollable, coloured card. Every visual piece
 * comes from BusinessDeclarationResultResourcesMapper based on the current result in the view
 * model state. Each user click first reports to DataCollectionTracker and then notifies the view
 * model. The view model answers with one-shot events, which this screen turns into navigation
 * callbacks or a help page opened in a custom tab. The system back button skips the view model and
 * calls onClose directly.
 */
package com.norravia.useraccounts.ui.steps.result

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.design.components.ButtonVariant
import com.norravia.design.components.OlxClickableSpannedText
import com.norravia.design.components.OlxSecondaryButton
import com.norravia.design.components.OlxTertiaryButton
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.H3
import com.norravia.design.core.compose.typography.P2
import com.norravia.design.core.compose.typography.link
import com.norravia.useraccounts.DataCollectionTracker
import com.norravia.useraccounts.R
import com.norravia.useraccounts.ui.steps.result.mapper.BusinessDeclarationResultResourcesMapper
import com.norravia.customtabshelper.CustomTabsHelper

/**
 * Entry composable for the result step. Navigation is passed in as callbacks, so this screen
 * decides nothing about destinations; it only maps each view model event to one of them. The view
 * model defaults to a Hilt-provided instance.
 */
@Composable
fun BusinessDeclarationResultScreen(
    model: BusinessDeclarationResultViewModel = hiltViewModel(),
    onClose: () -> Unit,
    onEditTin: () -> Unit,
    onGoToProfile: () -> Unit,
    tracker: DataCollectionTracker
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scaffoldState = rememberScaffoldState()
    // State is collected with the composable's lifecycle, so updates are not delivered to the UI
    // while the host is below the started state.
    val state by model.state.collectAsStateWithLifecycle()

    // Back goes straight to onClose, so no tracking call or view model handler runs for it.
    BackHandler(onBack = onClose)
    // Keyed on Unit, so the event collection starts once when the screen enters composition and is
    // not restarted by recompositions caused by state changes.
    LaunchedEffect(Unit) {
        lifecycleOwner.collectLatestLifecycleFlow(model.event) { event ->
            when (event) {
                BusinessDeclarationResultViewModel.Event.Close -> onClose()
                BusinessDeclarationResultViewModel.Event.EditTin -> onEditTin()
                BusinessDeclarationResultViewModel.Event.GoToProfile -> onGoToProfile()
                // This event is the only one handled inside the screen itself. It opens the FAQ
                // address from string resources in a custom tab instead of going through a
                // navigation callback.
                BusinessDeclarationResultViewModel.Event.GoToOmnibusHelp -> CustomTabsHelper.openCustomTab(
                    context,
                    context.getString(
                        R.string.uacc_trader_faq_url
                    )
                )
            }
        }
    }

    // The page view is tracked once, with whatever result the state holds at first composition.
    // Because the key is Unit, a later change of state.result does not trigger another page-view
    // call.
    LaunchedEffect(Unit) {
        tracker.trackDeclarationResultPageView(state.result)
    }

    // The scaffold padding handed to the content lambda is passed into Content, which applies it
    // inside the scrolling box.
    Scaffold(
        Modifier
            .testTag("ResultScreen")
            .fillMaxSize(), scaffoldState = scaffoldState, content = {
            Content(it, state, model, tracker)
        })
}

/**
 * The preview supplies no model, so the default hiltViewModel() is used, and it builds a fresh
 * DataCollectionTracker for the tracker.
 */
@Preview(showBackground = true)
@Composable
private fun BusinessDeclarationResultScreenPreview() {
    OlxTheme {
        BusinessDeclarationResultScreen(
            onClose = { },
            onEditTin = {},
            onGoToProfile = {},
            tracker = DataCollectionTracker()
        )
    }
}

/**
 * Lays out the icon, header, description and buttons for state.result. Click handlers always call
 * the tracker before the matching view model method, so tracking is recorded before any event the
 * model emits.
 */
@Composable
private fun Content(
    paddingValues: PaddingValues,
    state: BusinessDeclarationResultViewModel.State,
    model: BusinessDeclarationResultViewModel,
    tracker: DataCollectionTracker
) {
    // Padding comes after verticalScroll, so the scaffold insets scroll together with the content
    // rather than staying fixed.
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        val resultResources = BusinessDeclarationResultResourcesMapper
        // The padding, background, padding order gives a 16dp outer margin outside the coloured
        // card and a further 16dp inset inside it.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(resultResources.getBackgroundColor(state.result))
                .padding(16.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(48.dp))
            Image(
                painter = painterResource(resultResources.getIconResource(state.result)),
                modifier = Modifier
                    .padding(10.dp)
                    .size(120.dp),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                modifier = Modifier.testTag("ResultHeader"),
                text = stringResource(resultResources.getHeaderTextResource(state.result)),
                style = H3.bold().copy(textAlign = TextAlign.Center),
                color = tokens.text.textBrandPrimary
            )
            Spacer(modifier = Modifier.height(12.dp))
            OlxClickableSpannedText(
                modifier = Modifier.testTag("ResultDescription"),
                text = AnnotatedString(stringResource(resultResources.getDescriptionTextResource(state.result))),
                urlResMap = resultResources.getDescriptionClickableTextResource(state.result)
                    ?.let {
                        // When the mapper returns a clickable-text resource, its resolved string
                        // becomes the link label with an empty URL. The click is then handled only
                        // through onClickableLabelClicked. When the mapper returns null, the empty
                        // map leaves the description with no link.
                        mapOf(stringResource(it.toInt()) to "")
                    } ?: mapOf(),
                onClickableLabelClicked = {
                    tracker.trackDeclarationResultHelpClick(state.result)
                    model.onDescriptionClicked()
                },
                primary = P2.copy(
                    color = tokens.text.textBrandPrimary,
                    textAlign = TextAlign.Center
                ),
                linkStyle = P2.link().copy(
                    color = tokens.text.textBrandPrimary,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The button text uses the card's background colour, so the primary action is tinted
            // to match the result type.
            OlxSecondaryButton(
                text = stringResource(resultResources.getPrimaryActionTextResource(state.result)),
                modifier = Modifier.testTag("ResultPrimaryAction"),
                contentColor = resultResources.getBackgroundColor(state.result),
                buttonVariant = ButtonVariant.BIG,
                onClick = {
                    tracker.trackDeclarationResultPrimaryActionClick(state.result)
                    model.onPrimaryActionClicked()
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The secondary button is shown only when the mapper returns a text resource for this
            // result. When it returns null, only the primary action appears.
            resultResources.getSecondaryActionTextResource(state.result)?.let { secondaryAction ->
                OlxTertiaryButton(
                    text = stringResource(secondaryAction),
                    modifier = Modifier.testTag("ResultSecondaryAction"),
                    buttonVariant = ButtonVariant.BIG,
                    onClick = {
                        tracker.trackDeclarationResultSecondaryActionClick(state.result)
                        model.onSecondaryActionClicked()
                    }
                )
            }
            // The trailing spacer keeps a 16dp gap at the bottom of the card whether or not the
            // secondary button is shown.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
