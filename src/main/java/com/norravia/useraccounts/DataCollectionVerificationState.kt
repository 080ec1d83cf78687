package com.norravia.useraccounts

import javax.inject.Inject
import javax.inject.Named

/**
 * Whether traders' business data is verified: where it is, a user who declares themselves a
 * trader goes on to the steps that give that data.
 */
class DataCollectionVerificationState @Inject constructor(
    @Named("DATA_COLLECTION_VERIFICATION_ENABLED") val isEnabled: Boolean,
)
