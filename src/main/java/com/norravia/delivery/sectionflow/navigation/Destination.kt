package com.norravia.delivery.sectionflow.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Defines the navigation destinations available in the section flow feature.
 */
sealed interface Destination {
    
    /** The navigation route string for this destination */
    val route: String
    
    /** Navigation arguments required for this destination */
    val navArguments: List<NamedNavArgument>

    /**
     * Creates the actual navigation route with provided arguments.
     * 
     * @param argument The argument to embed in the route (if applicable)
     * @return Complete navigation route string
     */
    fun createNavigationRoute(argument: String): String

    /**
     * The input screen, the entry point of the section flow.
     * It takes no arguments, so the given argument is ignored when building the route.
     */
    data object Input : Destination {
        override val route: String = "input"
        override val navArguments: List<NamedNavArgument> = emptyList()

        override fun createNavigationRoute(argument: String): String = route
    }

    /**
     * The summary screen, reached with an order ID as its route argument.
     */
    data object Summary : Destination {
        /** Argument key for order ID in navigation */
        const val ARG_ORDER_ID = "orderId"
        
        private const val BASE_ROUTE = "summary"
        /**
         * The placeholder name must equal ARG_ORDER_ID, the key under which the navigation library
         * puts the matched value into the entry's arguments as a String.
         */
        override val route: String = "$BASE_ROUTE/{$ARG_ORDER_ID}"
        override val navArguments: List<NamedNavArgument> 
            = listOf(navArgument(ARG_ORDER_ID) { type = NavType.StringType })

        /**
         * Builds a concrete path matching the pattern above, e.g. "123" gives "summary/123". The
         * argument goes in unencoded, so it fills the single path segment only when it contains no
         * "/".
         */
        override fun createNavigationRoute(argument: String): String = "$BASE_ROUTE/$argument"
    }
}
