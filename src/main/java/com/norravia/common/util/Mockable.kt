package com.norravia.common.util

/** Marks a class that tests may replace with a mock of it; such classes are open for that. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Mockable
