package com.norravia.common.core.helpers

/**
 * Answers which variant of an A/B experiment this user is in and whether a feature flag is on.
 * An experiment that the user isn't in reads as its control variant "a".
 */
interface ExperimentHelper {

    fun isFeatureFlagEnabled(flag: String): Boolean

    /** The variant's letter ("a", "b", "c"...). */
    fun getRawExperimentVariant(experiment: String): String

    fun isBVariantOfABExperiment(experiment: String): Boolean = getRawExperimentVariant(experiment) == "b"

    /** Whether the user is in variant a, b or c, in that order. */
    fun getABCExperimentResult(experiment: String): Triple<Boolean, Boolean, Boolean> =
        getRawExperimentVariant(experiment).let { Triple(it == "a", it == "b", it == "c") }
}
