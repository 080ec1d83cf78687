/*
 * Maps a BusinessDeclarationResult to what the result step shows: a background colour from the
 * design tokens, an icon, header and description texts, and the labels of its two actions. Most
 * functions are a when over both results used as an expression, so a new result value stops them
 * compiling until it is handled. The action labels match the events of
 * BusinessDeclarationResultViewModel. After a success the primary action closes and the secondary
 * goes to the profile. After a failure the primary edits the tax number and the secondary closes.
 */
package com.norravia.useraccounts.ui.steps.result.mapper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norravia.design.core.compose.tokens
import com.norravia.ui.R
import com.norravia.useraccounts.ui.steps.result.BusinessDeclarationResult

/** The colour, picture, texts and actions of the result step, by how the declaration ended. */
object BusinessDeclarationResultResourcesMapper {

    /**
     * Unlike the other functions, which return resource ids for the caller to resolve, this one
     * returns a colour read from the tokens and is composable.
     */
    @Composable
    fun getBackgroundColor(result: BusinessDeclarationResult): Color = when (result) {
        BusinessDeclarationResult.SUCCESS -> tokens.confirmation.backgroundBrandConfirmationScreenSuccess
        BusinessDeclarationResult.FAILURE -> tokens.global.backgroundGlobalSecondary
    }

    @DrawableRes
    fun getIconResource(result: BusinessDeclarationResult): Int = when (result) {
        BusinessDeclarationResult.SUCCESS -> R.drawable.uacc_result_success
        BusinessDeclarationResult.FAILURE -> R.drawable.uacc_result_failure
    }

    @StringRes
    fun getHeaderTextResource(result: BusinessDeclarationResult): Int = when (result) {
        BusinessDeclarationResult.SUCCESS -> R.string.uacc_data_result_success_header
        BusinessDeclarationResult.FAILURE -> R.string.uacc_data_result_failure_header
    }

    @StringRes
    fun getDescriptionTextResource(result: BusinessDeclarationResult): Int = when (result) {
        BusinessDeclarationResult.SUCCESS -> R.string.uacc_data_result_success_description
        BusinessDeclarationResult.FAILURE -> R.string.uacc_data_result_failure_description
    }

    /** The part of the description that leads to the help centre. */
    @StringRes
    fun getDescriptionClickableTextResource(result: BusinessDeclarationResult): Int? = R.string.uacc_data_result_help

    @StringRes
    fun getPrimaryActionTextResource(result: BusinessDeclarationResult): Int = when (result) {
        BusinessDeclarationResult.SUCCESS -> R.string.uacc_data_result_close
        BusinessDeclarationResult.FAILURE -> R.string.uacc_data_result_edit_tin
    }

    @StringRes
    fun getSecondaryActionTextResource(result: BusinessDeclarationResult): Int? = when (result) {
        BusinessDeclarationResult.SUCCESS -> R.string.uacc_data_result_go_to_profile
        BusinessDeclarationResult.FAILURE -> R.string.uacc_data_result_close
    }
}
