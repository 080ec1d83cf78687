/*
 * Supplies an OkHttpClient assembled by the module's companion from the application Context, an
 * Authenticator, a list of network interceptors and one further interceptor. The four providers
 * are stored at construction and resolved in parameter order on every get(). The Singleton scope
 * recorded in the annotation is metadata for the component; get() itself keeps no client, so
 * sharing one instance is up to whatever wraps this factory.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideDeliveryOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<Authenticator> authenticatorProvider;

  // The whole list is forwarded as one value; its order and contents come from its provider, and
  // an empty list is passed on as is.
  private final Provider<List<Interceptor>> networkInterceptorsProvider;

  // A single Interceptor, separate from the network interceptor list and resolved last on every
  // get().
  private final Provider<Interceptor> interceptorProvider;

  public HiltDeliveryRoModule_Companion_ProvideDeliveryOkHttpClientFactory(
      Provider<Context> contextProvider, Provider<Authenticator> authenticatorProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider,
      Provider<Interceptor> interceptorProvider) {
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideDeliveryOkHttpClient(contextProvider.get(), authenticatorProvider.get(), networkInterceptorsProvider.get(), interceptorProvider.get());
  }

  public static HiltDeliveryRoModule_Companion_ProvideDeliveryOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<Authenticator> authenticatorProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider,
      Provider<Interceptor> interceptorProvider) {
    return new HiltDeliveryRoModule_Companion_ProvideDeliveryOkHttpClientFactory(contextProvider, authenticatorProvider, networkInterceptorsProvider, interceptorProvider);
  }

  // Callers that already hold the four values can build the client directly; a null from the
  // companion raises NullPointerException instead of entering the graph.
  public static OkHttpClient provideDeliveryOkHttpClient(Context context, Authenticator authenticator,
      List<Interceptor> networkInterceptors, Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideDeliveryOkHttpClient(context, authenticator, networkInterceptors, interceptor));
  }
}
