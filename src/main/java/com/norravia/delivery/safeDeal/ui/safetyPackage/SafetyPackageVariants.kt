/*
 * Holds the string resource ids for the four steps of the safety package sheet, with one enum for
 * the buyer and one for the seller. Each step is paired with a list of resource ids for the
 * phrases shown in bold. In each enum, REGULAR and SAFE_DEAL_EXTENSION differ in the text of
 * exactly one step, and steps 3 and 4 use the same strings in all four constants.
 */
package com.norravia.delivery.safeDeal.ui.safetyPackage

import androidx.annotation.StringRes
import com.norravia.ui.R

/** The buyer's four steps of the safety package, each with the parts of it in bold. */
internal enum class BuyerVariant(
    @StringRes val step1: Int, val step1Bold: List<Int>,
    @StringRes val step2: Int, val step2Bold: List<Int>,
    @StringRes val step3: Int, val step3Bold: List<Int>,
    @StringRes val step4: Int, val step4Bold: List<Int>,
) {
    /**
     * The buyer's base texts; steps 3 and 4 use the shared strings that the seller's steps also
     * use.
     */
    REGULAR(
        R.string.sd_safety_package_buyer_step1, listOf(R.string.sd_safety_package_buyer_step1_bold),
        R.string.sd_safety_package_buyer_step2, listOf(R.string.sd_safety_package_step2_bold),
        R.string.sd_safety_package_step3, listOf(R.string.sd_safety_package_step3_bold),
        R.string.sd_safety_package_step4, listOf(R.string.sd_safety_package_step4_bold),
    ),
    /**
     * This constant differs from REGULAR only in the step 2 text, which is the _ext string. Its
     * bold list is still the shared step 2 one.
     */
    SAFE_DEAL_EXTENSION(
        R.string.sd_safety_package_buyer_step1, listOf(R.string.sd_safety_package_buyer_step1_bold),
        R.string.sd_safety_package_buyer_step2_ext, listOf(R.string.sd_safety_package_step2_bold),
        R.string.sd_safety_package_step3, listOf(R.string.sd_safety_package_step3_bold),
        R.string.sd_safety_package_step4, listOf(R.string.sd_safety_package_step4_bold),
    ),
}

/** The seller's four steps of the safety package, each with the parts of it in bold. */
internal enum class SellerInfoVariant(
    @StringRes val step1: Int, val step1Bold: List<Int>,
    @StringRes val step2: Int, val step2Bold: List<Int>,
    @StringRes val step3: Int, val step3Bold: List<Int>,
    @StringRes val step4: Int, val step4Bold: List<Int>,
) {
    /**
     * The seller's base texts; only steps 1 and 2 use seller-specific strings.
     */
    REGULAR(
        R.string.sd_safety_package_seller_step1, listOf(R.string.sd_safety_package_seller_step1_bold),
        R.string.sd_safety_package_seller_step2, listOf(R.string.sd_safety_package_seller_step2_bold),
        R.string.sd_safety_package_step3, listOf(R.string.sd_safety_package_step3_bold),
        R.string.sd_safety_package_step4, listOf(R.string.sd_safety_package_step4_bold),
    ),
    /**
     * This constant differs from REGULAR only in the step 1 text, which is the _ext string. Its
     * bold list stays the seller step 1 one.
     */
    SAFE_DEAL_EXTENSION(
        R.string.sd_safety_package_seller_step1_ext, listOf(R.string.sd_safety_package_seller_step1_bold),
        R.string.sd_safety_package_seller_step2, listOf(R.string.sd_safety_package_seller_step2_bold),
        R.string.sd_safety_package_step3, listOf(R.string.sd_safety_package_step3_bold),
        R.string.sd_safety_package_step4, listOf(R.string.sd_safety_package_step4_bold),
    ),
}
