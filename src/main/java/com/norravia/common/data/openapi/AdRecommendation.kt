package com.norravia.common.data.openapi

/** Whether the ad is on the list as a recommendation. */
fun Ad.isRecommended(): Boolean = adListSource == SourceType.RECOMMENDED
