/*
 * Launch contract for the app's category chooser: the starting category's id goes out under
 * KEY_CATEGORY_ID, and the picked category comes back under the same key with its name.
 */
package com.norravia.common.category

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.norravia.actions.IntentActions

/**
 * The category chooser (by its action), opened on [Input.categoryId]'s subcategories; it answers
 * with the category the user picked, or nothing where they left it.
 */
class CategoryFilteringActivityContract : ActivityResultContract<CategoryFilteringActivityContract.Input, CategoryFilteringActivityContract.Results?>() {

    data class Input(val categoryId: String?)

    data class SelectedCategory(val id: String, val name: String?)

    data class Results(val selectedCategory: SelectedCategory?)

    /**
     * setPackage keeps the implicit action inside this app.
     */
    override fun createIntent(context: Context, input: Input): Intent =
        Intent(IntentActions.INTENT_ACTION_CATEGORY_CHOOSER).setPackage(context.packageName)
            .putExtra(KEY_CATEGORY_ID, input.categoryId)

    override fun parseResult(resultCode: Int, intent: Intent?): Results? {
        /**
         * Null means the user left: any result other than OK, or no data.
         */
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        /**
         * An OK result without an id gives Results with no category, which keeps it apart from
         * leaving.
         */
        val id = intent.getStringExtra(KEY_CATEGORY_ID) ?: return Results(null)
        return Results(SelectedCategory(id, intent.getStringExtra(KEY_CATEGORY_NAME)))
    }

    companion object {
        const val KEY_CATEGORY_ID = "category_id"
        const val KEY_CATEGORY_NAME = "category_name"
    }
}
