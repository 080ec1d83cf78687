package com.norravia.common.deeplink

/** The factories of an area's link types, by type. */
interface DeepLinkingFactorySet {
    val factoryMap: Map<String, RedirectionFactory>
}
