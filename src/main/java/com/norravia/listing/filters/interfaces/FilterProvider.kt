package com.norravia.listing.filters.interfaces

import androidx.compose.runtime.Composable
import com.norravia.common.parameter.immutable.ImmutableParameterField
import com.norravia.listing.filters.data.FieldEvent
import com.norravia.listing.filters.data.FieldMutation
import kotlinx.coroutines.CoroutineScope

/**
 * A part of the filters that a feature brings: it keeps the fields it handles up to date and
 * shows them in its own way. The filters take the enabled ones from the set that the app binds.
 */
interface FilterProvider {
    val key: String
    val enabled: Boolean

    /** Starts the provider's work, in [scope], before the filters' fields are built. */
    fun initialize(scope: CoroutineScope)

    fun shouldHandleFilter(key: String): Boolean

    /** Brings the fields that the provider handles up to date; [force] even where they are. */
    fun update(fields: MutableMap<String, ImmutableParameterField>, force: Boolean)

    @Composable
    fun Content(
        field: ImmutableParameterField,
        fields: Map<String, ImmutableParameterField>,
        onFieldUpdate: (List<FieldMutation>) -> Unit,
        onTrackEvent: (FieldEvent) -> Unit,
    )
}
