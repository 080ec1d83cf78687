package com.norravia.listing

import android.content.Context
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.velvolin.enums.ListItemType

/** How the user chose to see ad lists (a list, a gallery or a grid), kept across starts. */
@Singleton
class ViewTypeManager @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val _viewType = MutableStateFlow(
        preferences.getInt(KEY_VIEW_TYPE, ListItemType.Grid.numericValue)
            .takeIf { ListItemType.isValidNumericValue(it) }?.let { ListItemType.fromNumericValue(it) }
            ?: ListItemType.Grid
    )
    val viewType: StateFlow<ListItemType> = _viewType.asStateFlow()

    fun setUserViewType(viewType: ListItemType) {
        preferences.edit { putInt(KEY_VIEW_TYPE, viewType.numericValue) }
        _viewType.value = viewType
    }

    private companion object {
        const val PREFERENCES = "view_type"
        const val KEY_VIEW_TYPE = "user_view_type"
    }
}

/** Shows the lists as the category's own view ("list", "gallery", "grid"), where it names one. */
fun ViewTypeManager.setCategoryViewType(category: pl.velvolin.data.category.Category) {
    ListItemType.values().firstOrNull { it.key == category.viewType }?.let(::setUserViewType)
}
