package com.norravia.common.util

import android.app.Activity
import androidx.appcompat.widget.ShareActionProvider

/**
 * The share action provider's chooser models live in a static registry, and each keeps the
 * provider's policy as its listener, so the provider's activity stays in memory after it finishes.
 * [patch] takes those listeners of the activity's providers off the models; where the registry
 * can't be reached, nothing changes.
 */
class SharedActionProviderMemoryLeakHack {

    fun patch(activity: Activity) {
        runCatching {
            val chooserModel = Class.forName("androidx.appcompat.widget.ActivityChooserModel")
            val registry = field(chooserModel, "sDataModelRegistry").get(null) as Map<*, *>
            val policyField = field(chooserModel, "mActivityChoserModelPolicy")
            val providerContext = field(ShareActionProvider::class.java, "mContext")
            synchronized(registry) {
                registry.values.forEach { model ->
                    val policy = policyField.get(model) ?: return@forEach
                    val provider = policy.javaClass.declaredFields.firstOrNull { it.type == ShareActionProvider::class.java }
                        ?.apply { isAccessible = true }
                        ?.get(policy)
                    if (provider != null && providerContext.get(provider) === activity) policyField.set(model, null)
                }
            }
        }
    }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
}
