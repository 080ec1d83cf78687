package com.norravia.common.data.openapi.extension

import com.norravia.common.data.openapi.Ad

/** The id of the ad's category; null where the ad names none. */
val Ad.categoryId: String?
    get() = category?.id

/** Whether the ad is a business seller's, whose page tells of the business. */
val Ad.isBusinessAdPage: Boolean
    get() = isBusiness
