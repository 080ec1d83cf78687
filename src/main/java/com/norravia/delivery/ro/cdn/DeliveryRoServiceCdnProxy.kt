/*
 * Routes DeliveryRoService calls to either a CDN-backed or a direct implementation, asking
 * ShouldUseCdnUseCase anew on each call. A java.lang.reflect.Proxy implements the interface. Its
 * handler treats each call as a suspend call: it takes the caller's continuation from the last
 * argument and starts the suspending proceed with it. proceed then reflectively invokes the same
 * Method on the chosen service. The public constructor builds this proxy, and the class delegates
 * the whole interface to it.
 */
package com.norravia.delivery.ro.cdn

import com.norravia.delivery.ro.DeliveryRoService
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Kept private so the only way in is the public constructor, which always supplies the CDN-aware
 * proxy as the delegate.
 */
class DeliveryRoServiceCdnProxy private constructor(
    proxyService: DeliveryRoService,
) : DeliveryRoService by proxyService {

    constructor(
        directService: DeliveryRoService,
        cdnService: DeliveryRoService,
        shouldUseCdnUseCase: ShouldUseCdnUseCase,
    ) : this(buildCdnAwareProxy(directService, cdnService, shouldUseCdnUseCase))

    private companion object {
        fun buildCdnAwareProxy(
            directService: DeliveryRoService,
            cdnService: DeliveryRoService,
            shouldUseCdnUseCase: ShouldUseCdnUseCase,
        ): DeliveryRoService = Proxy.newProxyInstance(
            DeliveryRoService::class.java.classLoader,
            arrayOf(DeliveryRoService::class.java),
        ) { _, method, args ->
            // Calls the suspending proceed with the continuation that the proxied suspend call passed last
            @Suppress("UNCHECKED_CAST")
            val syncProceed = Companion::proceed as (
                DeliveryRoService,
                DeliveryRoService,
                ShouldUseCdnUseCase,
                Method,
                Array<Any?>,
                Continuation<Any?>,
            ) -> Any?
            @Suppress("UNCHECKED_CAST")
            val continuation = args!!.last() as Continuation<Any?>
            // On the JVM a suspend function takes its continuation as an extra last parameter.
            // Calling the cast reference therefore runs proceed without a coroutine builder, and
            // the handler returns either its result or the suspension marker.
            syncProceed(
                directService,
                cdnService,
                shouldUseCdnUseCase,
                method!!,
                args,
                object : Continuation<Any?> {
                    // Reusing the caller's context keeps the CDN check in the same coroutine
                    // context as the original call.
                    override val context: CoroutineContext
                        get() = continuation.context

                    override fun resumeWith(result: Result<Any?>) {
                        continuation.resumeWith(result)
                    }
                },
            )
        } as DeliveryRoService

        suspend fun proceed(directService: DeliveryRoService, cdnService: DeliveryRoService, shouldUseCdnUseCase: ShouldUseCdnUseCase, method: Method, args: Array<Any?>): Any? = with(args) {
            // The decision is not cached, so two consecutive calls may go to different services.
            when (shouldUseCdnUseCase.shouldUseCdn()) {
                // args still end with the caller's continuation, so the chosen service's suspend
                // method receives it unchanged.
                true -> method(cdnService, *this)
                false -> method(directService, *this)
            }
        }
    }
}
