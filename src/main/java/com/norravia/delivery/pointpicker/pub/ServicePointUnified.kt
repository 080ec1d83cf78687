package com.norravia.delivery.pointpicker.pub

/** A service point as the older point picker shows it. */
interface ServicePointUnified
