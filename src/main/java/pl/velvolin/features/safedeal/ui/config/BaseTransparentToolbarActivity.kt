package pl.velvolin.features.safedeal.ui.config

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** A screen under a toolbar with no background of its own, titled [screenTitle], with the way up. */
abstract class BaseTransparentToolbarActivity : AppCompatActivity() {

    @get:StringRes
    abstract val screenTitle: Int

    fun setToolbar(toolbar: Toolbar) {
        toolbar.background = null
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            title = getString(screenTitle)
            setDisplayHomeAsUpEnabled(true)
        }
    }
}
