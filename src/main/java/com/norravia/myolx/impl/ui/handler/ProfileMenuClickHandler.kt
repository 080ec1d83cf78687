package com.norravia.myolx.impl.ui.handler

/** What the screen that hosts the hub does for the entries that change the session. */
interface ProfileMenuClickHandler {
    fun onLogout()
}
