package com.norravia.ad.ui.widgets

/** Whether a button of the ad's contact bar is shown, and if so whether it can be pressed. */
sealed interface YesWithCallbackOrNo {

    /** Not shown. */
    data object No : YesWithCallbackOrNo

    /** Shown, but can't be pressed. */
    data object YesDisabled : YesWithCallbackOrNo

    /** Shown; pressing it calls [onClick]. */
    data class YesEnabled(val onClick: () -> Unit) : YesWithCallbackOrNo

    /** [YesEnabled] with [onClick] where [condition] holds, else this. */
    fun simpleYesWhen(condition: Boolean, onClick: () -> Unit): YesWithCallbackOrNo =
        if (condition) YesEnabled(onClick) else this
}
