package com.norravia.common.tracker

import pl.velvolin.helpers.managers.UserManager

/** Whether the user of a jobs event is signed in ("logged") or not ("unlogged"). */
fun TrackerData.jobsUserStatus() {
    data["jobs_user_status"] = if (UserManager.isLoggedIn()) "logged" else "unlogged"
}
