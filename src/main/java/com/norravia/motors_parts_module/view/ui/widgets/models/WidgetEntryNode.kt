package com.norravia.motors_parts_module.view.ui.widgets.models

/** The value that a parts widget holds, by its code; empty where none is chosen. */
data class WidgetEntryNode(val key: String = "")
