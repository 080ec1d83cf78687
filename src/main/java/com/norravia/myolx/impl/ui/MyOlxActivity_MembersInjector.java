/*
 * Sets MyOlxActivity's one injected field. The component builds this class through create, passing
 * the provider of the click-handler factory. injectMembers, which runs when the activity is
 * injected, asks that provider for a factory on each call and assigns it to the activity.
 */
package com.norravia.myolx.impl.ui;

import com.norravia.myolx.impl.ui.handler.MyOlxMenuClickHandler;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyOlxActivity_MembersInjector implements MembersInjector<MyOlxActivity> {
  private final Provider<MyOlxMenuClickHandler.Factory> menuClickHandlerFactoryProvider;

  public MyOlxActivity_MembersInjector(Provider<MyOlxMenuClickHandler.Factory> menuClickHandlerFactoryProvider) {
    this.menuClickHandlerFactoryProvider = menuClickHandlerFactoryProvider;
  }

  public static MembersInjector<MyOlxActivity> create(Provider<MyOlxMenuClickHandler.Factory> menuClickHandlerFactoryProvider) {
    return new MyOlxActivity_MembersInjector(menuClickHandlerFactoryProvider);
  }

  @Override
  public void injectMembers(MyOlxActivity instance) {
    // The provider is read at injection time, not when this class is built, so the factory is only
    // created once an activity needs it.
    injectMenuClickHandlerFactory(instance, menuClickHandlerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norravia.myolx.impl.ui.MyOlxActivity.menuClickHandlerFactory")
  public static void injectMenuClickHandlerFactory(MyOlxActivity instance, MyOlxMenuClickHandler.Factory menuClickHandlerFactory) {
    // Writes the lateinit property directly, which requires that property to be non-private in
    // MyOlxActivity.
    instance.menuClickHandlerFactory = menuClickHandlerFactory;
  }
}
