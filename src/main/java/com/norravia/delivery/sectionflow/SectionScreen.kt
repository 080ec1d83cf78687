/*
 * Renders a scrolling screen of sections fed by a view model, fading between an error view and the
 * main content, with a loading overlay on top. SectionScreen collects the view model's section
 * list, screen state and loading flag and hands them to SectionScreenContent, which takes every
 * value as a parameter. The list holds a header, one item per section, and a footer with an
 * optional banner and the submit button. When the list is scrolled to the bottom, the submit
 * button reports through snackbarPaddingUpdated how far a snackbar must rise to sit above it;
 * otherwise the padding is reset to zero. HandleScrollToSection separately scrolls the list to a
 * section index emitted by a flow.
 */
package com.norravia.delivery.sectionflow

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.delivery.sectionflow.banner.ScreenBanner
import com.norravia.delivery.sectionflow.header.AdInfoHeader
import com.norravia.design.components.OlxPrimaryButton
import com.norravia.design.core.compose.tokens
import com.norravia.ui.view.OlxError
import kotlinx.coroutines.flow.Flow

/**
 * Test tags let UI tests find the list and the submit button, so tests that look up these strings
 * depend on them.
 */
const val SECTION_SCREEN_LAZY_LIST_TEST_TAG = "section_screen_lazy_list_test_tag"
const val SECTION_SCREEN_SUBMIT_TEST_TAG = "section_submit_test_tag"

/**
 * Shows or hides content with a plain fade in and fade out, used for the error view, the main
 * content and the loading overlay.
 */
@Composable
private fun FadingVisibility(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        content()
    }
}

@Composable
internal fun HandleScrollToSection(
    state: LazyListState,
    validationResult: Flow<Int>
) {
    // Keyed on Unit, so collection starts once when this enters composition and runs until it
    // leaves; a different flow passed later is not picked up.
    LaunchedEffect(Unit) {
        // Values are handled one at a time, since collect waits for each scroll animation to
        // finish before taking the next index.
        validationResult.collect { fieldIndex ->
            // Scroll to the item after fieldIndex
            val scrollAfterFieldPosition = fieldIndex + 1
            // The header occupies list position 0 whenever sections are shown, so section index i
            // sits at list index i + 1; for example fieldIndex 2 scrolls to list item 3.
            state.animateScrollToItem(scrollAfterFieldPosition)
        }
    }
}

@Composable
fun SectionScreen(
    screenStateHolderViewModel: SectionScreenViewModel,
    inputs: SectionScreenInputs,
    @StringRes buttonTitle: Int,
    snackbarPaddingUpdated: (Dp) -> Unit,
    state: LazyListState = rememberLazyListState()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause while the screen is in the background.
    val sections by screenStateHolderViewModel.visibleSections.collectAsStateWithLifecycle()
    val screenState by screenStateHolderViewModel.screenStateFlow.collectAsStateWithLifecycle()
    val screenLoadingState by screenStateHolderViewModel.screenLoadingState
        .collectAsStateWithLifecycle()

    SectionScreenContent(
        screenState = screenState,
        screenLoadingState = screenLoadingState,
        sectionListItems = sections,
        inputs = inputs,
        buttonTitle = buttonTitle,
        state = state,
        snackbarPaddingUpdated = snackbarPaddingUpdated,
    )
}

/**
 * Takes every value as a parameter, so it can be driven with fixed values without a view model.
 */
@Composable
fun SectionScreenContent(
    screenState: SectionScreenState,
    screenLoadingState: Boolean,
    sectionListItems: List<SectionData>,
    inputs: SectionScreenInputs,
    @StringRes buttonTitle: Int,
    state: LazyListState,
    snackbarPaddingUpdated: (Dp) -> Unit,
) {
    // An error is shown only once loading has finished; while loading is true, the main content
    // and its loading overlay stay visible even if an error is set.
    val showError = screenState.error != null && !screenLoadingState
    // The error view and the main content fade in opposite directions off the same flag, so during
    // a change both briefly render together.
    FadingVisibility(showError) {
        // During the exit fade this block can still compose after the error has become null, and
        // the let then renders nothing.
        screenState.error?.let {
            OlxError(
                Modifier,
                it,
                tokens.global.backgroundGlobalSecondary
            )
        }
    }
    FadingVisibility(!showError) {
        Surface(
            color = tokens.global.backgroundGlobalSecondary
        ) {

            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Built from the list state and shared with the button modifier below, so both use
                // the same isBottom check.
                val scrollContext = rememberScrollContext(state)
                // Restarts whenever scrollContext changes; when the list is not at the bottom, the
                // snackbar padding goes back to 0 dp, undoing the lift set by keepSnackbarAbove.
                LaunchedEffect(scrollContext) {
                    if (scrollContext.isBottom().not()) {
                        snackbarPaddingUpdated(0.dp)
                    }
                }
                // Items are spaced 8 dp apart in the order header, sections, footer, which the +1
                // offset in HandleScrollToSection relies on.
                LazyColumn(
                    modifier = Modifier.testTag(SECTION_SCREEN_LAZY_LIST_TEST_TAG),
                    state = state,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // With no title or no sections the list is empty, so neither the header nor
                    // the submit button is shown.
                    if (screenState.title.isNotEmpty() && sectionListItems.isNotEmpty()) {
                        item {
                            AdInfoHeader(
                                title = screenState.title,
                                price = screenState.price,
                                imageUrl = screenState.image,
                                modifier = Modifier
                                    .background(color = tokens.global.backgroundGlobalPrimary)
                                    .padding(16.dp)
                            )
                        }

                        // Each section draws itself through its own Composable function, using the
                        // shared section input.
                        items(sectionListItems.count()) { index ->
                            val data = sectionListItems[index]
                            data.Composable(inputs.sectionInput, Modifier)
                        }

                        item {
                            Surface(
                                modifier = Modifier
                                    .background(color = tokens.global.backgroundGlobalPrimary)
                                    .padding(top = 16.dp)
                            ) {
                                Column(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // The banner and its 16 dp spacer appear only when the state
                                    // carries a banner.
                                    screenState.banner?.let {
                                        ScreenBanner(it)
                                        Spacer(Modifier.height(16.dp))
                                    }
                                    // Density is read here during composition because the
                                    // positioning callback cannot read composition locals.
                                    val density = LocalDensity.current
                                    // Each time the button is placed while the list is at the
                                    // bottom, its modifier pushes the snackbar up so it clears the
                                    // button.
                                    OlxPrimaryButton(
                                        modifier = Modifier
                                            .testTag(SECTION_SCREEN_SUBMIT_TEST_TAG)
                                            .padding(vertical = 8.dp)
                                            .fillMaxWidth()
                                            .keepSnackbarAbove(
                                                scrollContext,
                                                state,
                                                snackbarBottomPadding = 24.dp,
                                                density,
                                                updateSnackbar = {
                                                    snackbarPaddingUpdated(it)
                                                },
                                            ),
                                        text = stringResource(buttonTitle),
                                        onClick = inputs.submit
                                    )
                                }
                            }
                        }
                    }
                }
                // Declared after the list inside the Box, so the loading view draws over the
                // content and is centered by the Box's alignment.
                FadingVisibility(screenLoadingState) { LoadingContent() }
            }
        }
    }
}

/**
 * A modifier which moves the snackbar above the button when a user scrolled to the bottom.
 */
private fun Modifier.keepSnackbarAbove(
    scrollContext: ScrollContext,
    listState: LazyListState,
    snackbarBottomPadding: Dp,
    density: Density,
    updateSnackbar: (Dp) -> Unit,
) = onGloballyPositioned { coordinates ->
    if (scrollContext.isBottom()) {
        // Goes two layout levels up from the button; that ancestor's height, or 0 when there is
        // none, is taken as the available height.
        val parent = coordinates.parentLayoutCoordinates?.parentLayoutCoordinates
        val scaffoldHeight = parent?.size?.height ?: 0
        // This is the offset of the top of the last visible item from the start of the list
        // viewport, in pixels, not that item's height.
        val lastItemFullHeight = listState.layoutInfo.visibleItemsInfo.last().offset
        // Gives the pixels between the top of the last item and the bottom of that ancestor, for
        // example 2000 - 1600 = 400 px.
        val distanceToLastItemTop = scaffoldHeight - lastItemFullHeight

        // toDp divides by the screen density, so 400 px at density 2.5 becomes 160 dp.
        val distanceInDp = with(density) {
            distanceToLastItemTop.toDp()
        }
        // The 24 dp bottom padding is subtracted, so 160 dp yields 136 dp of snackbar padding.
        updateSnackbar(distanceInDp - snackbarBottomPadding)
    }
}
