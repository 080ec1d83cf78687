package com.norravia.delivery.sectionflow.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

/*
 * The shared X axis motion between the section flow's screens: going forward the new screen comes
 * in from the right while the old one leaves to the left, both fading; going back the reverse.
 */

private const val SHARED_AXIS_DURATION_MS = 300
private const val SHARED_AXIS_OFFSET_FRACTION = 10

private fun slideOffset(width: Int) = width / SHARED_AXIS_OFFSET_FRACTION

fun AnimatedContentTransitionScope<NavBackStackEntry>.forwardTransitionSharedAxisXIn(): EnterTransition =
    slideInHorizontally(tween(SHARED_AXIS_DURATION_MS)) { slideOffset(it) } +
        fadeIn(tween(SHARED_AXIS_DURATION_MS))

fun AnimatedContentTransitionScope<NavBackStackEntry>.forwardTransitionSharedAxisXOut(): ExitTransition =
    slideOutHorizontally(tween(SHARED_AXIS_DURATION_MS)) { -slideOffset(it) } +
        fadeOut(tween(SHARED_AXIS_DURATION_MS))

fun AnimatedContentTransitionScope<NavBackStackEntry>.backwardsTransitionSharedAxisXIn(): EnterTransition =
    slideInHorizontally(tween(SHARED_AXIS_DURATION_MS)) { -slideOffset(it) } +
        fadeIn(tween(SHARED_AXIS_DURATION_MS))

fun AnimatedContentTransitionScope<NavBackStackEntry>.backwardsTransitionSharedAxisXOut(): ExitTransition =
    slideOutHorizontally(tween(SHARED_AXIS_DURATION_MS)) { slideOffset(it) } +
        fadeOut(tween(SHARED_AXIS_DURATION_MS))
