/*
 * Defines the routes of the business declaration flow as a sealed set of singleton destinations,
 * each giving a route string and the typed arguments that route expects. A route is a base segment
 * followed by "{name}" placeholders built by createArgument. navArguments declares the type,
 * nullability and any default of each placeholder. Destinations that take values also offer
 * createNavigationArgs, which maps those same placeholder strings to the values for them.
 * Destinations extending BusinessData share a mode segment whose default comes from each subclass.
 */
package com.norravia.useraccounts.ui.steps

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.norravia.useraccounts.ui.steps.confirmation.ConfirmationScreenMode
import com.norravia.useraccounts.ui.steps.result.BusinessDeclarationResult

internal sealed interface BusinessDeclarationStepsDestination {
    /**
     * Defaults to no arguments, which suits the fixed routes such as AddressDeclaration,
     * CountrySelection and ContactDetails.
     */
    val navArguments: List<NamedNavArgument>
        get() = listOf()
    val route: String

    companion object {
        // Wraps an argument name into a route placeholder.
        fun createArgument(arg: String): String = "{$arg}"
    }

    data object Result : BusinessDeclarationStepsDestination {
        private const val BASE_ROUTE = "result"
        const val KEY_RESULT_TYPE = "resultType"

        /**
         * Keys are the placeholder text itself, for example "{resultType}" mapped to the enum
         * constant's name, so they line up with the placeholder in route.
         */
        fun createNavigationArgs(result: BusinessDeclarationResult): Map<String, String> {
            return mapOf(createArgument(KEY_RESULT_TYPE) to result.name)
        }

        /**
         * Evaluates to "result/{resultType}".
         */
        override val route: String = "${BASE_ROUTE}/${createArgument(KEY_RESULT_TYPE)}"

        override val navArguments: List<NamedNavArgument>
            get() = listOf(navArgument(KEY_RESULT_TYPE) {
                type = NavType.StringType
                // Used when the resultType argument is not supplied.
                defaultValue = "SUCCESS"
            })
    }

    /**
     * Prefixes every subclass route with baseRoute and a mode placeholder, and declares mode as a
     * string argument.
     */
    sealed class BusinessData : BusinessDeclarationStepsDestination {
        companion object {
            const val KEY_MODE = "mode"
        }

        protected abstract val baseRoute: String

        protected abstract val mode: ConfirmationScreenMode

        /**
         * A getter, so the default is the mode of whichever subclass is asked, for example
         * "REFRESH" for RefreshBusinessData.
         */
        override val navArguments: List<NamedNavArgument>
            get() = listOf(navArgument(KEY_MODE) {
                type = NavType.StringType
                defaultValue = mode.name
            })

        /**
         * This runs in BusinessData's constructor, before subclass fields are set. It reads
         * baseRoute through the override, so the subclasses supply baseRoute as getters returning
         * constants. A stored override would not yet be assigned at that point.
         */
        override val route: String = "${baseRoute}/${createArgument(KEY_MODE)}"
    }

    data object SubmitBusinessData : BusinessData() {
        const val KEY_TAX_ID = "taxId"
        const val KEY_EMAIL = "email"
        const val KEY_PHONE = "phone"
        const val KEY_COUNTRY_CODE = "countryCode"

        override val baseRoute: String
            get() = "submitbusinessdata"

        override val mode: ConfirmationScreenMode
            get() = ConfirmationScreenMode.SUBMIT_TAX

        /**
         * Returns the mode name together with the four values, each keyed by its placeholder
         * string; email and phone may map to null.
         */
        fun createNavigationArgs(
            taxId: String,
            email: String?,
            phone: String?,
            countryCode: String
        ): Map<String, String?> {
            return mapOf(
                createArgument(KEY_MODE) to mode.name,
                createArgument(KEY_TAX_ID) to taxId,
                createArgument(KEY_EMAIL) to email,
                createArgument(KEY_PHONE) to phone,
                createArgument(KEY_COUNTRY_CODE) to countryCode
            )
        }

        /**
         * Keeps the inherited mode argument first and appends the four extra arguments in route
         * order.
         */
        override val navArguments: List<NamedNavArgument>
            get() = super.navArguments + listOf(
                navArgument(KEY_TAX_ID) {
                    type = NavType.StringType
                },
                navArgument(KEY_EMAIL) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(KEY_PHONE) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(KEY_COUNTRY_CODE) {
                    type = NavType.StringType
                },
            )

        /**
         * super.route is the string BusinessData built, so the full route is
         * "submitbusinessdata/{mode}/{taxId}/{email}/{phone}/{countryCode}".
         */
        override val route: String =
            "${super.route}/${createArgument(KEY_TAX_ID)}/${createArgument(KEY_EMAIL)}/${createArgument(KEY_PHONE)}/${
                createArgument(KEY_COUNTRY_CODE)
            }"
    }

    /**
     * Uses only the inherited route "refreshbusinessdata/{mode}", whose mode defaults to REFRESH.
     */
    data object RefreshBusinessData : BusinessData() {
        override val baseRoute: String
            get() = "refreshbusinessdata"

        override val mode: ConfirmationScreenMode
            get() = ConfirmationScreenMode.REFRESH
    }

    data object AcknowledgeBusinessData : BusinessData() {
        /**
         * Unlike the other builders, the map value here is the ConfirmationScreenMode itself
         * rather than its name.
         */
        fun createNavigationArgs(): Map<String, ConfirmationScreenMode> {
            return mapOf(createArgument(KEY_MODE) to mode)
        }

        override val baseRoute: String
            get() = "acknowledgebusinessdata"

        override val mode: ConfirmationScreenMode
            get() = ConfirmationScreenMode.ACKNOWLEDGE
    }

    data object AddressDeclaration : BusinessDeclarationStepsDestination {
        override val route: String = "addressdeclaration"
    }

    data object Form : BusinessDeclarationStepsDestination {
        private const val BASE_ROUTE = "form"
        const val KEY_EMAIL = "email"
        const val KEY_PHONE = "phone"
        const val KEY_COUNTRY_CODE = "countryCode"
        const val KEY_COUNTRY_NAME = "countryName"
        const val KEY_EMPTY_TAX_ID_ALLOWED = "emptyTaxIdAllowed"

        /**
         * Pairs each value with its placeholder. The map is keyed, so its order need not follow
         * the route, which puts phone before email.
         */
        fun createNavigationArgs(
            email: String?,
            phone: String?,
            countryCode: String,
            countryName: String,
            emptyTaxIdAllowed: Boolean
        ): Map<String, Any?> {
            return mapOf(
                createArgument(KEY_EMAIL) to email,
                createArgument(KEY_PHONE) to phone,
                createArgument(KEY_COUNTRY_CODE) to countryCode,
                createArgument(KEY_COUNTRY_NAME) to countryName,
                createArgument(KEY_EMPTY_TAX_ID_ALLOWED) to emptyTaxIdAllowed
            )
        }

        /**
         * Evaluates to "form/{phone}/{email}/{countryCode}/{countryName}/{emptyTaxIdAllowed}".
         */
        override val route: String =
            "${BASE_ROUTE}/${createArgument(KEY_PHONE)}/${createArgument(KEY_EMAIL)}/${createArgument(KEY_COUNTRY_CODE)}/${
                createArgument(
                    KEY_COUNTRY_NAME
                )
            }/${createArgument(KEY_EMPTY_TAX_ID_ALLOWED)}"

        /**
         * phone and email accept null, countryCode and countryName are plain strings, and
         * emptyTaxIdAllowed is parsed as a boolean; none has a default.
         */
        override val navArguments: List<NamedNavArgument>
            get() = listOf(
                navArgument(KEY_PHONE) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(KEY_EMAIL) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(KEY_COUNTRY_CODE) {
                    type = NavType.StringType
                },
                navArgument(KEY_COUNTRY_NAME) {
                    type = NavType.StringType
                },
                navArgument(KEY_EMPTY_TAX_ID_ALLOWED) {
                    type = NavType.BoolType
                },
            )
    }

    data object CountrySelection : BusinessDeclarationStepsDestination {
        override val route: String = "countryselection"
    }

    data object CountryList : BusinessDeclarationStepsDestination {
        private const val BASE_ROUTE = "countrylist"
        const val KEY_COUNTRY_HINT = "hint"

        /**
         * Maps "{hint}" to the given hint, the only value this route takes.
         */
        fun createNavigationArgs(hint: String): Map<String, String> {
            return mapOf(createArgument(KEY_COUNTRY_HINT) to hint)
        }

        override val navArguments: List<NamedNavArgument>
            get() = listOf(navArgument(KEY_COUNTRY_HINT) {
                type = NavType.StringType
            })

        /**
         * Evaluates to "countrylist/{hint}".
         */
        override val route: String = "${BASE_ROUTE}/${createArgument(KEY_COUNTRY_HINT)}"
    }

    data object TaxDeclaration : BusinessDeclarationStepsDestination {
        private const val BASE_ROUTE = "taxdeclaration"
        const val KEY_HAS_VAT = "hasVAT"
        const val KEY_EMPTY_TAX_ID_ALLOWED = "emptyTaxIdAllowed"
        const val KEY_PREFILLED_TAX_ID = "prefilledTaxId"

        /**
         * The two flags go in as Booleans and the tax ID may be null, matching the types declared
         * in navArguments.
         */
        fun createNavigationArgs(
            hasVat: Boolean,
            emptyTaxIdAllowed: Boolean,
            taxId: String?
        ): Map<String, Any?> {
            return mapOf(
                createArgument(KEY_HAS_VAT) to hasVat,
                createArgument(KEY_EMPTY_TAX_ID_ALLOWED) to emptyTaxIdAllowed,
                createArgument(KEY_PREFILLED_TAX_ID) to taxId
            )
        }

        /**
         * Both flags are boolean arguments; only the prefilled tax ID is nullable.
         */
        override val navArguments: List<NamedNavArgument>
            get() = listOf(
                navArgument(KEY_HAS_VAT) {
                    type = NavType.BoolType
                },
                navArgument(KEY_EMPTY_TAX_ID_ALLOWED) {
                    type = NavType.BoolType
                },
                navArgument(KEY_PREFILLED_TAX_ID) {
                    type = NavType.StringType
                    nullable = true
                }
            )
        /**
         * Evaluates to "taxdeclaration/{hasVAT}/{emptyTaxIdAllowed}/{prefilledTaxId}".
         */
        override val route: String =
            "${BASE_ROUTE}/${createArgument(KEY_HAS_VAT)}/${createArgument(KEY_EMPTY_TAX_ID_ALLOWED)}/${
                createArgument(
                    KEY_PREFILLED_TAX_ID
                )
            }"
    }

    /**
     * A fixed route with no arguments, like AddressDeclaration and CountrySelection.
     */
    data object ContactDetails : BusinessDeclarationStepsDestination {
        override val route: String = "contactdetails"
    }
}
