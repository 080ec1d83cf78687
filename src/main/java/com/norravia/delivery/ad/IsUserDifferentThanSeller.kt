package com.norravia.delivery.ad

/** Whether the user who looks at an ad is someone other than its seller, who may buy it. */
sealed interface IsUserDifferentThanSeller {
    data object Yes : IsUserDifferentThanSeller
    data object No : IsUserDifferentThanSeller

    /** Nobody is signed in; [launchSignIn] opens the sign-in, after which the user may buy. */
    class UserIsSignedOut(val launchSignIn: () -> Unit) : IsUserDifferentThanSeller
}
