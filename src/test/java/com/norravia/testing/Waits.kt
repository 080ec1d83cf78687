package com.norravia.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main thread's tasks and frames until [value] gives something, which it returns; the
 * app's calls to the replacement server answer on other threads in the meantime. With [activity],
 * its window is drawn each time, which lays out what its lists have loaded.
 */
fun <T : Any> waitFor(activity: Activity? = null, value: () -> T?): T {
    val root = activity?.window?.decorView
    val frame = root?.let { Bitmap.createBitmap(maxOf(1, it.width), maxOf(1, it.height), Bitmap.Config.ARGB_8888) }
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (root != null && frame != null) root.draw(Canvas(frame))
        value()?.let { return it }
        Thread.sleep(10)
    }
    error("Nothing came")
}

/** Clicks the Compose node of the screen that carries [tag] as its test tag. */
fun clickTag(activity: Activity, tag: String): Boolean {
    fun click(node: androidx.compose.ui.semantics.SemanticsNode): Boolean {
        if (node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.TestTag) { null } == tag) {
            return node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.OnClick) { null }?.action?.invoke() == true
        }
        return node.children.any(::click)
    }
    fun find(view: android.view.View): Boolean =
        (view is androidx.compose.ui.node.RootForTest && click(view.semanticsOwner.unmergedRootSemanticsNode)) ||
            (view is android.view.ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) })
    return find(activity.window.decorView).also { shadowOf(Looper.getMainLooper()).idle() }
}

/** Types [text] into the Compose text field of the screen that carries [tag] as its test tag. */
fun setTextTag(activity: Activity, tag: String, text: String): Boolean {
    fun setText(node: androidx.compose.ui.semantics.SemanticsNode): Boolean =
        node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.SetText) { null }
            ?.action?.invoke(androidx.compose.ui.text.AnnotatedString(text)) == true || node.children.any(::setText)
    fun set(node: androidx.compose.ui.semantics.SemanticsNode): Boolean =
        if (node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.TestTag) { null } == tag) setText(node)
        else node.children.any(::set)
    fun find(view: android.view.View): Boolean =
        (view is androidx.compose.ui.node.RootForTest && set(view.semanticsOwner.unmergedRootSemanticsNode)) ||
            (view is android.view.ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) })
    return find(activity.window.decorView).also { shadowOf(Looper.getMainLooper()).idle() }
}
