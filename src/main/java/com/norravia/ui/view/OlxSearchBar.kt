package com.norravia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

/** A field to type a search into; the keyboard's search key hands [onSearch] what was typed. */
class OlxSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val field = EditText(context).apply {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        setHint(android.R.string.search_go)
    }

    var onSearch: ((String) -> Unit)? = null

    init {
        addView(field, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        field.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) onSearch?.invoke(field.text.toString()) }
        }
    }

    /**
     * Hears the bar's save-search button and the tooltip that points the user at it (the screen
     * dims while the tooltip shows).
     */
    interface SavedSearchTracker {
        fun trackSaveSearchSecondaryButtonPressed()
        fun trackSaveSearchTooltipDismissed()
        fun trackSavedSearchTooltipAccepted()
        fun trackSavedSearchTooltipDisplayed()
    }

    /** Types [text] into the field and searches for it. */
    fun search(text: String) {
        field.setText(text)
        onSearch?.invoke(text)
    }
}
