/*
 * Lets a fragment method be passed as a suspend (String?) -> Unit value.
 */
package com.syletia.olx.monetization.presentation.pricings

/**
 * Suspend adapter for [PayFragment]'s adInfoObserver.
 */
internal class AdInfoObserver(private val fragment: PayFragment) :
    suspend (String?) -> Unit {

    /**
     * Null ad info is passed through unchanged.
     */
    override suspend operator fun invoke(adInfo: String?) =
        fragment.adInfoObserver(adInfo)
}
