package com.norravia.motors_parts_module.utils

/** What a parts widget tracks: its start and valid choice, posting or editing, other actions, with the event parameters. */
class TrackingWrapper(
    val startTracking: () -> Unit = {},
    val validTracking: () -> Unit = {},
    val startEditingTracking: () -> Unit = {},
    val validEditingTracking: () -> Unit = {},
    val trackOtherAction: () -> Unit = {},
    val parameters: Map<String, Any?> = emptyMap(),
)
