package pl.velvolin.initialiser

import android.app.Application

/** A step that the application runs once when it is created. */
interface Initializer {
    fun init(application: Application)
}
