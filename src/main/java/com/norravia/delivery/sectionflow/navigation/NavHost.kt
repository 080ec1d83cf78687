package com.norravia.delivery.sectionflow.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

/**
 * Navigation host for the section flow feature.
 * 
 * This composable sets up the navigation graph with all destinations and defines
 * the shared axis transitions between screens for forward and backward navigation.
 * 
 * @param navController The navigation controller managing the flow
 * @param startDestination The initial screen to display
 * @param modifier Modifier for customising the container
 * @param inputPageContent Composable content for the input screen
 * @param summaryPageContent Composable content for the summary screen
 * @param additionalPageContent Extension point for adding additional destinations
 */
@Composable
fun SectionFlowNavHost(
    navController: NavHostController,
    startDestination: String = Destination.Input.route,
    modifier: Modifier,
    inputPageContent: @Composable AnimatedVisibilityScope.(entry: NavBackStackEntry) -> Unit,
    summaryPageContent: @Composable AnimatedVisibilityScope.(entry: NavBackStackEntry) -> Unit,
    additionalPageContent: NavGraphBuilder.() -> Unit = {}
) {
    // startDestination must match a route registered in this builder: "input", the Summary
    // pattern, or one added by additionalPageContent. Input sets no enterTransition, so on forward
    // entry it uses the NavHost default, while returning to it by pop slides in with the backward
    // shared-axis motion. additionalPageContent runs last in the same builder, so its routes must
    // not repeat "input" or "summary/{orderId}".
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        // Input screen - the starting point of the section flow
        composable(
            route = Destination.Input.route,
            exitTransition = { forwardTransitionSharedAxisXOut() },
            popEnterTransition = { backwardsTransitionSharedAxisXIn() },
            popExitTransition = { backwardsTransitionSharedAxisXOut() },
            content = inputPageContent
        )

        // Summary screen - takes the order ID argument
        composable(
            route = Destination.Summary.route,
            arguments = Destination.Summary.navArguments,
            enterTransition = { forwardTransitionSharedAxisXIn() },
            exitTransition = { forwardTransitionSharedAxisXOut() },
            popEnterTransition = { backwardsTransitionSharedAxisXIn() },
            popExitTransition = { backwardsTransitionSharedAxisXOut() },
            content = summaryPageContent
        )

        // Extension point for additional destinations
        additionalPageContent()
    }
}
