package com.norravia.delivery.pointpicker.pub

/** The place around which the older point picker looks for points. */
interface BaseNearbyPoints
