/*
 * Hosts subclass screens inside a fixed collapsing-toolbar layout. onCreate installs that layout
 * and makes its toolbar the action bar. Every setContentView overload then swaps the subclass view
 * into the inner content frame instead of replacing the whole window. Subclasses must call
 * super.onCreate before setting content, because the frame is looked up lazily in that layout.
 */
package com.norravia.common.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.norravia.common.util.NavigateUtils
import com.norravia.ui.R
import com.norravia.ui.common.ResizeScrollingViewBehavior

open class CollapsingToolbarActivity : AppCompatActivity() {
    /**
     * Resolved on first access, so it reads the layout that onCreate has already installed.
     */
    val contentView: FrameLayout by lazy { findViewById(R.id.content) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the superclass version directly so the shell layout fills the window; the
        // overrides below would look for a frame that does not exist yet.
        super.setContentView(R.layout.activity_collapsing_toolbar)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // Up navigation is tried first; when it reports false the press falls back to normal
            // back handling, and the item counts as handled either way.
            if (!NavigateUtils.navigateUp(this)) {
                onBackPressedDispatcher.onBackPressed()
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun setContentView(layoutResID: Int) {
        contentView.removeAllViews()
        layoutInflater.inflate(layoutResID, contentView)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        // Params are attached to the view and the single-argument overload does the swap; a null
        // view changes nothing.
        setContentView(view?.also { it.layoutParams = params })
    }

    override fun setContentView(view: View?) {
        if (view != null) {
            contentView.removeAllViews()
            contentView.addView(view)
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Also sets the title on the collapsing toolbar so its header shows the same text.
        findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).title = title
    }

    fun setResizeScrollingBehavior() { // applies ResizeScrollingViewBehavior to the content container
        (contentView.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            ResizeScrollingViewBehavior(this)
    }
}
