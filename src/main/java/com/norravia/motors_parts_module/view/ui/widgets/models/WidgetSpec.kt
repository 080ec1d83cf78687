package com.norravia.motors_parts_module.view.ui.widgets.models

/** What a parts widget shows: its title, and whether it opens on a value already given (editing). */
data class WidgetSpec(val title: String = "", val isEdit: Boolean = false)
