/*
 * Passes the field names "from" and "to" for a range's start and end to the shared custom-object
 * range serializer, with the given item serializer.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.KSerializer

internal class FromToRangeSerializer<T : Comparable<T>>(itemSerializer: KSerializer<T>) :
    CustomObjectRangeSerializer<T>(
        startName = "from",
        endName = "to",
        itemSerializer = itemSerializer
    )
