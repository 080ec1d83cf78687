/*
 * Maps each BtrResult to whether content shows: Loading, Failed and Success do; null,
 * NotApplicable and NotRequested do not.
 */
@file:JvmName("BtrResultKt")

package com.norravia.ad.buyertakerate

val BtrResult?.showsContent: Boolean
    get() = when (this) {
        null -> false
        BtrResult.NotApplicable -> false
        BtrResult.NotRequested -> false
        BtrResult.Failed -> true
        BtrResult.Loading -> true
        is BtrResult.Success -> true
    }
