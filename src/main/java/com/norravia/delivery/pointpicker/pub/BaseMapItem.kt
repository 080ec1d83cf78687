package com.norravia.delivery.pointpicker.pub

/** A place on the older point picker's map. */
interface BaseMapItem
