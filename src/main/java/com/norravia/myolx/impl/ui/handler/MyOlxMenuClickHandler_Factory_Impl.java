/*
 * Adapts the generated MyOlxMenuClickHandler_Factory to the MyOlxMenuClickHandler.Factory
 * interface: callers pass the ProfileMenuClickHandler at run time, and create() hands it to the
 * delegate's get(), which builds the handler. The two static methods wrap a new adapter in an
 * InstanceFactory, which returns that same adapter on each get().
 */
package com.norravia.myolx.impl.ui.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MyOlxMenuClickHandler_Factory_Impl implements MyOlxMenuClickHandler.Factory {
  private final MyOlxMenuClickHandler_Factory delegateFactory;

  MyOlxMenuClickHandler_Factory_Impl(MyOlxMenuClickHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyOlxMenuClickHandler create(ProfileMenuClickHandler profileMenuClickHandler) {
    return delegateFactory.get(profileMenuClickHandler);
  }

  public static Provider<MyOlxMenuClickHandler.Factory> createFactoryProvider(
      MyOlxMenuClickHandler_Factory delegateFactory) {
    return InstanceFactory.create(new MyOlxMenuClickHandler_Factory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider but typed as javax.inject.Provider; each call makes a separate
   * adapter around the given delegate.
   */
  public static javax.inject.Provider<MyOlxMenuClickHandler.Factory> create(
      MyOlxMenuClickHandler_Factory delegateFactory) {
    return InstanceFactory.create(new MyOlxMenuClickHandler_Factory_Impl(delegateFactory));
  }
}
