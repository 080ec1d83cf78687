/*
 * Provides the recipient-details checkout section and three previews of it. Each preview builds a
 * PersonalDetailsViewModel on fake API and bug-tracker objects and seeds it with an Init input. It
 * then collects the view model's state and draws PersonalDetailsSection. The section turns every
 * field event into a PersonalDetailsInput and passes it to updateState, which the previews send
 * back into the view model. That closes the loop from typing to new state.
 */
package com.norravia.delivery.sectionflow.input.sections.personaldetails

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.norravia.delivery.sectionflow.FakeBugTracker
import com.norravia.delivery.sectionflow.PersonalDetailsInfo
import com.norravia.delivery.sectionflow.SectionInput
import com.norravia.delivery.sectionflow.State.COMPLETED
import com.norravia.delivery.sectionflow.api.FakeFulfillmentApi
import com.norravia.delivery.sectionflow.input.InputSectionLayout
import com.norravia.delivery.sectionflow.input.sections.inputfields.FieldsInput
import com.norravia.delivery.sectionflow.input.sections.inputfields.InputFieldState
import com.norravia.delivery.sectionflow.input.sections.inputfields.InputFieldType
import com.norravia.delivery.sectionflow.input.sections.inputfields.InputFieldValidation
import com.norravia.delivery.sectionflow.input.sections.inputfields.InputFields
import com.norravia.design.core.compose.OlxTheme
import com.norravia.ui.R

import kotlin.random.Random

/**
 * All three previews share this title and subtitle resource pair, passed as the info of their Init
 * input.
 */
private val sectionInfo = PersonalDetailsInfo(
    R.string.dlv_checkout_recipient_details_title,
    R.string.dlv_checkout_recipient_details_subtitle,
)

@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PersonalDetailsSectionPreview() {
    // The view model is built without remember, so each recomposition of the preview creates and
    // seeds a new one.
    val viewModel = PersonalDetailsViewModel(
        FakeFulfillmentApi,
        bugTracker = FakeBugTracker,
    )
    // Init must come before state is collected, so the first frame already has fields and section
    // info.
    viewModel.updateState(
        input = PersonalDetailsInput.Init(
            fields = InputFieldType.mandatoryFields().associateWith {
                // Only the mandatory field types get an entry here, so this preview shows the
                // short form; each one is flagged as mandatory.
                InputFieldState(isMandatory = true)
            },
            showCityPicker = true,
            email = "",
            state = COMPLETED,
            info = sectionInfo,
        )
    )
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    OlxTheme {
        PersonalDetailsSection(state) {
            // The cast holds because PersonalDetailsSection only ever passes the three
            // PersonalDetailsInput values built in its mapping.
            viewModel.updateState(input = it as PersonalDetailsInput)
        }
    }
}

@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PersonalDetailsSectionErrorsPreview() {
    val viewModel = PersonalDetailsViewModel(
        FakeFulfillmentApi,
        bugTracker = FakeBugTracker,
    )
    viewModel.updateState(
        input = PersonalDetailsInput.Init(
            fields = InputFieldType.values().associateWith {
                // Every field type gets one error drawn at random, so the error types shown change
                // between renders.
                InputFieldState(
                    error = when (Random.nextInt(5)) {
                        0 -> InputFieldValidation.Error.Required
                        // The character limits of 10 are only for display; they come from no real
                        // field rule.
                        1 -> InputFieldValidation.Error.TooShort(
                            message = it.validationMapper.invalidTextId,
                            minimumCharacters = 10,
                        )
                        2 -> InputFieldValidation.Error.TooLong(
                            message = it.validationMapper.invalidTextId,
                            maximumCharacters = 10,
                        )
                        3 -> InputFieldValidation.Error.Invalid(it.validationMapper.invalidTextId)
                        else -> InputFieldValidation.Error.Unsupported()
                    },
                    isMandatory = true,
                )
            },
            showCityPicker = false,
            email = "",
            state = COMPLETED,
            info = sectionInfo,
        )
    )
    val state by viewModel.state.collectAsStateWithLifecycle()
    OlxTheme {
        PersonalDetailsSection(state) {
            viewModel.updateState(input = it as PersonalDetailsInput)
        }
    }
}

/**
 * Like the first preview, but it seeds every InputFieldType instead of only the mandatory ones.
 */
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PersonalDetailsExtendedSectionPreview() {
    val viewModel = PersonalDetailsViewModel(
        FakeFulfillmentApi,
        bugTracker = FakeBugTracker,
    )
    viewModel.updateState(
        input = PersonalDetailsInput.Init(
            fields = InputFieldType.values().associateWith {
                InputFieldState(isMandatory = true)
            },
            showCityPicker = false,
            email = "",
            state = COMPLETED,
            info = sectionInfo,
        )
    )
    val state by viewModel.state.collectAsStateWithLifecycle()
    OlxTheme {
        // With every field type present the form can be taller than the preview, so it sits in a
        // column that scrolls vertically.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            PersonalDetailsSection(state) {
                viewModel.updateState(input = it as PersonalDetailsInput)
            }
        }
    }
}

/**
 * This is a stateless renderer: it reads fields and the city-picker flag from sectionState and
 * sends all changes out through updateState.
 */
@Composable
fun PersonalDetailsSection(
    sectionState: PersonalDetailsState,
    updateState: (SectionInput) -> Unit,
) {
    with(sectionState) {
        // While the state has no section info, the section draws nothing at all.
        sectionInfo?.let {
            InputSectionLayout(
                title = it.title(),
                sectionHint =  it.subtitle(),
            ) {
                InputFields(
                    fields = fields,
                    showCityPicker = showCityPicker,
                    // Field events are mapped once to this section's inputs
                    remember<(FieldsInput) -> Unit> {
                        {
                            // The when has no else branch, so a new FieldsInput case will not
                            // compile until it is mapped here.
                            updateState(
                                when (it) {
                                    is FieldsInput.FieldFocused -> PersonalDetailsInput.FieldFocused(it.field)
                                    is FieldsInput.Input -> PersonalDetailsInput.Input(it.type, it.value)
                                    // OpenCityPicker has no payload, so it maps straight to the
                                    // section's single OpenCityPicker object.
                                    FieldsInput.OpenCityPicker -> PersonalDetailsInput.OpenCityPicker
                                }
                            )
                        }
                    },
                )
            }
        }
    }
}
