package com.norravia.delivery.ro

import kotlinx.serialization.KSerializer

// Supplies the serializer used for Transaction.Status.
internal object StatusSerializerFactory : () -> KSerializer<Any?> {
    /**
     * The unchecked cast widens the serializer type to fit the Any? signature this factory must
     * return.
     */
    override fun invoke(): KSerializer<Any?> {
        return StatusSerializer() as KSerializer<Any?>
    }
}
