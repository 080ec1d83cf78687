package com.syletia.jobs.employerprofile.publicprofile.ui

import androidx.activity.ComponentActivity

/** The employer's profile screens: Compose screens of their own. */
abstract class BaseEmployerProfileActivity : ComponentActivity()
