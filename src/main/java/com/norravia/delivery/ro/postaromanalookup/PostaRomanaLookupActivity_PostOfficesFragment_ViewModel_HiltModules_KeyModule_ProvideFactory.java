/*
 * Supplies the key-set entry for PostOfficesFragment.ViewModel as a Boolean factory. Both get and
 * the static provide forward to KeyModule.provide, which returns true. Because the factory holds
 * no state, create hands back one shared instance kept in a holder class.
 */
package com.norravia.delivery.ro.postaromanalookup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
@ScopeMetadata
public final class PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is built when InstanceHolder is first touched, which happens in create. The
     * JVM's class-initialization rules make this thread-safe without locking.
     */
    private static final PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
