package com.norravia.loyaltyhub

import javax.inject.Inject

/** Whether a user may use the loyalty hub: a signed-in user may. */
class LoyaltyHubServiceAccessRepository @Inject constructor() {
    fun getAccessStatus(userId: String?): Boolean = userId != null
}
