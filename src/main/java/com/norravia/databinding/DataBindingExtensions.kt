package com.norravia.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates the fragment's data-bound layout into [container] (not attached), binds it to the
 * view's lifecycle (the fragment's own, where there is no view yet, as in onCreateDialog), runs
 * [block] on the binding and returns its root.
 */
fun <B : ViewDataBinding> Fragment.onCreateViewDataBinding(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
    container: ViewGroup? = null,
    block: B.() -> Unit = {},
): View {
    val binding = bindingInflater(layoutInflater, container, false)
    binding.lifecycleOwner = runCatching { viewLifecycleOwner }.getOrDefault(this)
    binding.block()
    return binding.root
}

/** Sets the activity's data-bound layout as its content, bound to its lifecycle, and runs [block] on it. */
fun <B : ViewDataBinding> ComponentActivity.setContentViewDataBinding(
    bindingInflater: (LayoutInflater) -> B,
    block: B.() -> Unit = {},
): B {
    val binding = bindingInflater(layoutInflater)
    binding.lifecycleOwner = this
    setContentView(binding.root)
    binding.block()
    return binding
}

/** A list adapter that a binding adapter hands its data. */
interface BindableAdapter<T> {
    fun setData(data: T?)
}

/** As [onCreateViewDataBinding], but gives the binding itself, for a fragment that keeps it. */
fun <B : ViewDataBinding> Fragment.buildViewDataBinding(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
    container: ViewGroup? = null,
    block: B.() -> Unit = {},
): B {
    val binding = bindingInflater(layoutInflater, container, false)
    binding.lifecycleOwner = runCatching { viewLifecycleOwner }.getOrDefault(this)
    binding.block()
    return binding
}
