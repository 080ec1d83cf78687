/*
 * Adapts BaxterTileView_Factory to the BaxterTileView.Factory interface by forwarding
 * create(listId, lifecycle) to the delegate's get, so that callers can pass runtime values while
 * Dagger supplies the rest.
 */
package pl.velvolin.app.baxterads;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaxterTileView_Factory_Impl implements BaxterTileView.Factory {
  private final BaxterTileView_Factory delegateFactory;

  BaxterTileView_Factory_Impl(BaxterTileView_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BaxterTileView create(String listId, Lifecycle lifecycle) {
    // Each call yields whatever the delegate builds for these arguments; nothing is cached here.
    return delegateFactory.get(listId, lifecycle);
  }

  public static javax.inject.Provider<BaxterTileView.Factory> create(BaxterTileView_Factory delegateFactory) {
    return InstanceFactory.create(new BaxterTileView_Factory_Impl(delegateFactory));
  }

  // Same wrapper as create, typed as Dagger's internal Provider rather than javax.inject.Provider.
  public static Provider<BaxterTileView.Factory> createFactoryProvider(
      BaxterTileView_Factory delegateFactory) {
    return InstanceFactory.create(new BaxterTileView_Factory_Impl(delegateFactory));
  }
}
