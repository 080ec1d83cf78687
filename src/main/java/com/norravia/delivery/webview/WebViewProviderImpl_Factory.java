/*
 * Makes new WebViewProviderImpl objects, which need no dependencies, through a single shared,
 * stateless factory.
 */
package com.norravia.delivery.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewProviderImpl_Factory implements Factory<WebViewProviderImpl> {
  @Override
  public WebViewProviderImpl get() {
    // No caching here: every call returns a freshly constructed provider.
    return newInstance();
  }

  /**
   * The same instance is returned on each call, created when the holder class first loads.
   */
  public static WebViewProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewProviderImpl newInstance() {
    return new WebViewProviderImpl();
  }

  private static final class InstanceHolder {
    static final WebViewProviderImpl_Factory INSTANCE = new WebViewProviderImpl_Factory();
  }
}
