package com.norravia.delivery.flagcontrol

import com.norravia.common.core.di.FeatureFlagNames
import com.norravia.common.core.helpers.ExperimentHelper
import javax.inject.Inject

/** The feature flags that switch the delivery flows over to their unified versions. */
class FlagControl @Inject constructor(
    private val experimentHelper: ExperimentHelper,
) {
    val isUnifiedSellerConfirmationEnabled: Boolean
        get() = experimentHelper.isFeatureFlagEnabled(FeatureFlagNames.TEMP_UNIFIED_SELLER_CONFIRMATION)
}
