package com.norravia.sellerreputation.ui.received

import androidx.lifecycle.ViewModel
import com.norravia.sellerreputation.ui.RatingsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.velvolin.helpers.managers.UserManager

/** The ratings that the signed-in user received as a seller. */
@HiltViewModel
class MyReceivedRatingsViewModel @Inject constructor(
    val tracker: RatingsTracker,
) : ViewModel() {

    /** The signed-in user's id, which their old rating is kept under. */
    val userID: String? = UserManager.getNumericUserId()
}
