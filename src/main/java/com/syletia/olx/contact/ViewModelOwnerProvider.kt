/*
 * Wraps an owner-producing function, calling it again on every invoke without caching the result.
 */
package com.syletia.olx.contact

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
