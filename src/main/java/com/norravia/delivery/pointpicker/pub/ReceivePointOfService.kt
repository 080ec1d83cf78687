package com.norravia.delivery.pointpicker.pub

/** The points of service that the older point picker shows on its map. */
interface ReceivePointOfService
