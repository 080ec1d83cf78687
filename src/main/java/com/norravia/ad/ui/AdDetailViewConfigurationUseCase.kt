package com.norravia.ad.ui

import javax.inject.Inject

/**
 * How the ad's detail views are laid out. The contact form shows the phone, message and buy bar
 * ([enableNewContactAndBuyButtons]) rather than its separate message and call buttons: the build
 * holds the bar and no switch between the two.
 */
class AdDetailViewConfigurationUseCase @Inject constructor() {
    val enableNewContactAndBuyButtons: Boolean = true
}
