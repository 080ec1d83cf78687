package com.syletia.jobs.employerprofile.joboffers.ui

import androidx.activity.ComponentActivity

/** The employer's offers screens: Compose screens of their own. */
abstract class BaseComponentActivity : ComponentActivity()
