package com.norravia.common.network.adapter

/** The app's adapter of API methods that answer on the calling thread. */
typealias SynchronousCallAdapterFactory = pl.velvolin.logic.connection.adapter.SyncCallAdapterFactory
