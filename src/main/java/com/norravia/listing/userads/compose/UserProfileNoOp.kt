/*
 * Profile callback that does nothing with its argument when invoked.
 */
package com.norravia.listing.userads.compose

import com.norravia.listing.userads.response.UserProfile

private object UserProfileNoOp : (UserProfile) -> Unit {
    override fun invoke(it: UserProfile) {}
}
