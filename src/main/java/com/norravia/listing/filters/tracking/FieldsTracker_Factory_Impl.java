/*
 * Adapts FieldsTracker_Factory to the FieldsTracker.Factory interface. create forwards the block
 * that supplies the parameter-field map to delegateFactory.get. The two static methods each wrap
 * one new adapter in an InstanceFactory provider, which returns that same instance on every
 * request.
 */
package com.norravia.listing.filters.tracking;

import com.norravia.common.parameter.immutable.ImmutableParameterField;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Map;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FieldsTracker_Factory_Impl implements FieldsTracker.Factory {
  private final FieldsTracker_Factory delegateFactory;

  FieldsTracker_Factory_Impl(FieldsTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FieldsTracker create(Function0<? extends Map<String, ImmutableParameterField>> block) {
    // Passes block to the delegate as given and does not invoke it here.
    return delegateFactory.get(block);
  }

  public static Provider<FieldsTracker.Factory> createFactoryProvider(
      FieldsTracker_Factory delegateFactory) {
    return InstanceFactory.create(new FieldsTracker_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<FieldsTracker.Factory> create(
      FieldsTracker_Factory delegateFactory) {
    return InstanceFactory.create(new FieldsTracker_Factory_Impl(delegateFactory));
  }
}
