package com.norravia.common.data.ad

/** The sizes that ad photos are asked for in. */
object PhotoSize {
    /** By the columns that a list shows: one photo across the screen, or one of several. */
    enum class Scale(val width: Int, val height: Int) {
        SINGLE_COLUMN(644, 461),
        MULTI_COLUMN(322, 230),
    }
}
