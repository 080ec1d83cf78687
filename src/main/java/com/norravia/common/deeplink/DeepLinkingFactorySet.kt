package com.norravia.common.deeplink

/** A set of link factories, each under the link type (as "jobs:employerpanel") that it takes. */
interface DeepLinkingFactorySet {
    val factoryMap: HashMap<String, RedirectionFactory>
}
