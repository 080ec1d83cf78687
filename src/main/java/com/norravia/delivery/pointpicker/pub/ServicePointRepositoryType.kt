package com.norravia.delivery.pointpicker.pub

/** Whose points the older point picker looks for. */
enum class ServicePointRepositoryType { CHECKOUT, SELLER_CONFIRMATION }
