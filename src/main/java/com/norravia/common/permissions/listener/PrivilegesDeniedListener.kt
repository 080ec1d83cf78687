package com.norravia.common.permissions.listener

/** Hears that the user refused some of the permissions asked for. */
interface PrivilegesDeniedListener {
    /** Refused this time; asking again may still work. */
    fun onPrivilegesDenied(allowedPrivileges: MutableList<String>, deniedPrivileges: MutableList<String>)

    /** Refused for good: only the app's settings can grant them now. */
    fun onPrivilegesDeniedWithBlock(allowedPrivileges: MutableList<String>, deniedPrivileges: MutableList<String>)
}
