/*
 * Shows a donor-vehicle picker made of three linked dropdowns for make, model and generation, plus
 * two case-insensitive string matchers. When widgetSpec.isEdit is set, the main composable first
 * shows only a title and an edit link, and tapping the link switches it to the dropdowns. Makes
 * are fetched once for category 29. Picking a make fetches its models, and picking a model fetches
 * its generations, with the parent choices passed as a colon-joined parentPath. After each pick,
 * lower levels that no longer apply are cleared and the combined "make:…:model:…:generation:…" key
 * is reported through onChosenItemAction.
 */
package com.norravia.motors_parts_module.impl.view.ui.widgets.donor_vehicle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solrarel.clm.clm_android_ninja_base.Ninja
import com.norravia.design.components.drawIndicatorLine
import com.norravia.motors_parts_module.impl.R
import com.norravia.motors_parts_module.impl.view.ui.typography.bold
import com.norravia.motors_parts_module.impl.view.ui.typography.p1
import com.norravia.motors_parts_module.impl.view.ui.typography.p2
import com.norravia.motors_parts_module.impl.view.ui.typography.p3
import com.norravia.motors_parts_module.infrastructure.repository.PostingParameterTaxonomyValue
import com.norravia.motors_parts_module.infrastructure.repository.SellerSettingsRepository
import com.norravia.motors_parts_module.utils.TrackingWrapper
import com.norravia.motors_parts_module.view.ui.widgets.models.WidgetEntryNode
import com.norravia.motors_parts_module.view.ui.widgets.models.WidgetSpec
import kotlinx.coroutines.launch

/**
 * Preview with isEdit = true, so the first frame is the summary row with the edit link rather than
 * the dropdowns.
 */
@Composable
@Preview(showBackground = true)
fun DropdownDonorVehicleMenuEditPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OLXDonorVehicleCompose(
            modifier = Modifier,
            WidgetSpec(
                title = "Compatible vehicle",
                isEdit = true,
            ),
            WidgetEntryNode(),
            false,
            TrackingWrapper(),
            object : SellerSettingsRepository {
                override suspend fun fetchSellerSettingsBasedOn(adID: String): String {
                    TODO("Not yet implemented")
                }

                override suspend fun fetchDonorVehicleBasedOn(categoryId: String): String {
                    TODO("Not yet implemented")
                }

                override suspend fun fetchDonorVehicleAttributesBasedOn(
                    categoryId: Int,
                    attributeCode: String,
                    parentPath: String
                ): List<PostingParameterTaxonomyValue> {
                    TODO("Not yet implemented")
                }
            },
            {},
        )
    }
}

/**
 * Preview with isEdit = false, so the three dropdowns are drawn straight away.
 */
@Composable
@Preview(showBackground = true)
fun DropdownDonorVehicleMenuPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OLXDonorVehicleCompose(
            modifier = Modifier,
            WidgetSpec(
                title = "Compatible vehicle",
                isEdit = false,
            ),
            WidgetEntryNode(),
            false,
            TrackingWrapper(),
            object : SellerSettingsRepository {
                override suspend fun fetchSellerSettingsBasedOn(adID: String): String {
                    TODO("Not yet implemented")
                }

                override suspend fun fetchDonorVehicleBasedOn(categoryId: String): String {
                    TODO("Not yet implemented")
                }

                override suspend fun fetchDonorVehicleAttributesBasedOn(
                    categoryId: Int,
                    attributeCode: String,
                    parentPath: String
                ): List<PostingParameterTaxonomyValue> {
                    TODO("Not yet implemented")
                }
            },
            {},
        )
    }
}

/**
 * The selection lives in local state, and the caller only learns of it through onChosenItemAction,
 * which receives the whole path string after each pick. readOnly is passed to every dropdown as
 * its WidgetSpec.isEdit flag.
 */
@Composable
fun OLXDonorVehicleCompose(
    modifier: Modifier,
    widgetSpec: WidgetSpec,
    selectedValue: WidgetEntryNode,
    readOnly: Boolean = false,
    tracking: TrackingWrapper,
    repository: SellerSettingsRepository,
    onChosenItemAction: ((String) -> Unit),
) {
    // Coroutines launched here are tied to this composition, so a pending fetch is cancelled when
    // the widget leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the summary-or-dropdowns choice across configuration changes.
    // widgetSpec.isEdit is read only on first composition.
    var isEditModeShown by rememberSaveable { mutableStateOf(widgetSpec.isEdit) }
    // Code-to-label maps are held as snapshot state, so put and clear calls recompose the
    // dropdowns that read them. They use plain remember, so after recreation the makes are
    // refetched but models and generations stay empty until a new pick.
    val makeValues = remember { mutableStateMapOf<String, String>() }
    val modelsValues = remember { mutableStateMapOf<String, String>() }
    val generationsValues = remember { mutableStateMapOf<String, String>() }

    // These start from selectedValue.key on first composition only. remember has no key, so a
    // later selectedValue does not reset them.
    var selectedMake by remember { mutableStateOf(DonorVehicleMapper.getMaker(selectedValue.key)) }
    var selectedModel by remember { mutableStateOf(DonorVehicleMapper.getModel(selectedValue.key)) }
    var selectedGeneration by remember { mutableStateOf(DonorVehicleMapper.getGeneration(selectedValue.key)) }

    // Load the list of makes for category 29, once
    LaunchedEffect(Unit) {
        // The make level is the root of the taxonomy, so parentPath is empty. associate turns
        // codes into keys, and if two entries share a code, the later label wins.
        repository.fetchDonorVehicleAttributesBasedOn(29, "make", parentPath = "")
            .also { makeVal -> makeValues.putAll(makeVal.associate { it.code to it.label }) }
    }

    // true shows the summary with the edit link, and false shows the dropdown form.
    if (isEditModeShown) {
        Column(modifier) {
            Text(
                text = widgetSpec.title,
                modifier = Modifier.padding(bottom = 20.dp),
                style = p1.bold(),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // An empty Text fills the left slot, so SpaceBetween pushes the edit link to the
                // right edge.
                Text(text = "", modifier = Modifier.padding(bottom = 10.dp), style = p3)
                ClickableText(
                    text = AnnotatedString(stringResource(id = R.string.donor_vehicle_edit)),
                    modifier = Modifier
                        .padding(
                            bottom = 10.dp
                        )
                        .drawIndicatorLine(color = Color.Black),
                    style = p2.bold(),
                ) {
                    // Setting this to false recomposes into the dropdown branch. Both tracking
                    // calls run after the switch, in the same click.
                    isEditModeShown = false
                    tracking.trackOtherAction.invoke()
                    Ninja.trackEvent(
                        "editing_donor_edit", tracking.parameters
                    )
                }
            }
        }
    } else {
        Column(modifier) {
            // The title and both legend lines appear only together, and only when the title is
            // non-empty.
            if (widgetSpec.title.isNotEmpty()) {
                Text(
                    text = widgetSpec.title,
                    modifier = Modifier.padding(bottom = 10.dp),
                    style = p1.bold(),
                )
                Text(
                    text = stringResource(id = R.string.donor_vehicle_legend_1),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = p3.bold(),
                )
                Text(
                    text = stringResource(id = R.string.donor_vehicle_legend_2),
                    modifier = Modifier.padding(bottom = 8.dp)
                )
            }
            // The make dropdown's initial entry comes from selectedValue.key, not from
            // selectedMake, so it reflects the incoming value. Each of the four hooks sends its
            // own posting or editing event with the caller's tracking parameters.
            OLXDropdownField(
                modifier = Modifier.padding(bottom = 10.dp),
                WidgetSpec(
                    title = stringResource(id = R.string.donor_vehicle_mark),
                    isEdit = readOnly
                ),
                WidgetEntryNode(
                    DonorVehicleMapper.getMaker(selectedValue.key)
                ),
                makeValues,
                TrackingWrapper(
                    startTracking = {
                        Ninja.trackEvent(
                            "posting_donor_make_start",
                            tracking.parameters
                        )
                    },
                    validTracking = {
                        Ninja.trackEvent(
                            "posting_donor_make_valid",
                            tracking.parameters
                        )
                    },
                    startEditingTracking = {
                        Ninja.trackEvent(
                            "editing_donor_make_start",
                            tracking.parameters
                        )
                    },
                    validEditingTracking = {
                        Ninja.trackEvent(
                            "editing_donor_make_valid",
                            tracking.parameters
                        )
                    },
                ),
            ) { selectedItem ->
                if (selectedItem != selectedMake) {
                    // Another make: the model and generation of the earlier make no longer apply.
                    selectedModel = ""
                    // Model and generation are emptied before selectedMake changes, so the key
                    // reported below never pairs a new make with an old model.
                    selectedGeneration = ""
                    modelsValues.clear()
                    generationsValues.clear()
                }
                // This assignment runs even when the same make is picked again, and the models are
                // then refetched.
                selectedMake = selectedItem
                // The make level reports the key only after the model list has loaded, inside the
                // coroutine. After a change from make "b" to "a", the reported key is
                // "make:a:model::generation:".
                coroutineScope.launch {
                    repository.fetchDonorVehicleAttributesBasedOn(
                        29, "model", parentPath = "make:$selectedMake"
                    ).also { modelVal ->
                        modelsValues.clear()
                        // The earlier clear means a stale list from a previous response is
                        // replaced, not merged.
                        modelsValues.putAll(modelVal.associate { it.code to it.label })
                    }
                    // State is read when the coroutine reaches this line, so a pick made in the
                    // meantime would already be included.
                    onChosenItemAction("make:$selectedMake:model:$selectedModel:generation:$selectedGeneration")
                }
            }

            OLXDropdownField(
                modifier = Modifier.padding(bottom = 10.dp),
                WidgetSpec(
                    title = stringResource(id = R.string.donor_vehicle_model),
                    isEdit = readOnly
                ),
                WidgetEntryNode(
                    DonorVehicleMapper.getModel(selectedValue.key)
                ),
                modelsValues,
                TrackingWrapper(
                    startTracking = {
                        Ninja.trackEvent(
                            "posting_donor_model_start",
                            tracking.parameters
                        )
                    },
                    validTracking = {
                        Ninja.trackEvent(
                            "posting_donor_model_valid",
                            tracking.parameters
                        )
                    },
                    startEditingTracking = {
                        Ninja.trackEvent(
                            "editing_donor_model_start",
                            tracking.parameters
                        )
                    },
                    validEditingTracking = {
                        Ninja.trackEvent(
                            "editing_donor_model_valid",
                            tracking.parameters
                        )
                    },
                ),
            ) { selectedItem ->
                if (selectedItem != selectedModel) {
                    // A different model keeps the make but invalidates the chosen generation and
                    // its list.
                    selectedGeneration = ""
                    generationsValues.clear()
                }
                selectedModel = selectedItem
                // The generation path carries both parents, for example "make:m:model:x".
                coroutineScope.launch {
                    repository.fetchDonorVehicleAttributesBasedOn(
                        29,
                        "generation",
                        parentPath = "make:$selectedMake:model:$selectedModel"
                    )
                        .also { generationVal ->
                            generationsValues.clear()
                            // Clearing first keeps generations of an earlier model from lingering
                            // beside the new ones.
                            generationsValues.putAll(generationVal.associate { it.code to it.label })
                        }
                }
                // Unlike the make level, the key is reported at once, without waiting for the
                // generation fetch launched above.
                onChosenItemAction("make:$selectedMake:model:$selectedModel:generation:$selectedGeneration")
            }

            // Generation is the leaf level, so picking one triggers no fetch and clears nothing.
            OLXDropdownField(
                modifier = Modifier.padding(bottom = 10.dp),
                WidgetSpec(
                    title = stringResource(id = R.string.donor_vehicle_generation),
                    isEdit = readOnly
                ),
                WidgetEntryNode(
                    DonorVehicleMapper.getGeneration(selectedValue.key)
                ),
                generationsValues,
                TrackingWrapper(
                    startTracking = {
                        Ninja.trackEvent(
                            "posting_donor_generation_start",
                            tracking.parameters
                        )
                    },
                    validTracking = {
                        Ninja.trackEvent(
                            "posting_donor_generation_valid",
                            tracking.parameters
                        )
                    },
                    startEditingTracking = {
                        Ninja.trackEvent(
                            "editing_donor_generation_start",
                            tracking.parameters
                        )
                    },
                    validEditingTracking = {
                        Ninja.trackEvent(
                            "editing_donor_generation_valid",
                            tracking.parameters
                        )
                    },
                ),
            ) { selectedItem ->
                selectedGeneration = selectedItem
                // With make "m", model "x" and generation "g", the reported key is
                // "make:m:model:x:generation:g".
                onChosenItemAction("make:$selectedMake:model:$selectedModel:generation:$selectedGeneration")
            }
        }
    }
}

/**
 * Returns true when some value equals the whole query, ignoring case. For example, "audi" matches
 * "Audi" but not "Audi A4", and an empty collection gives false.
 */
fun isSearchedValueIsValidAndMatchIn(
    query: String,
    values: Collection<String>
): Boolean {
    return values.any {
        it.contentEquals(query, ignoreCase = true)
    }
}

/**
 * Returns true when some value contains the query as a substring, ignoring case. An empty query
 * matches any non-empty collection, because every string contains "".
 */
fun isSearchedValueIsValidIn(query: String, values: Collection<String>): Boolean {
    return values.any {
        it.contains(query, ignoreCase = true)
    }
}
