package com.norravia.design.components.icons

/** The app's icons, by group: each icon is an extension of its group in the group's package. */
object OlxIcons {
    object Action
    object Navigation
}
