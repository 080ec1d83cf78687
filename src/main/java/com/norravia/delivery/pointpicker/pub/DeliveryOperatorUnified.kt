package com.norravia.delivery.pointpicker.pub

/** A delivery operator whose points the older point picker shows. */
interface DeliveryOperatorUnified
