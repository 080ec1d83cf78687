/*
 * Supplies the Json instance tagged with the DeliveryRo qualifier by calling
 * HiltDeliveryRoModule.Companion.provideJson, which takes no inputs. Because the factory has no
 * dependencies, one shared factory object serves every caller.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("com.norravia.delivery.ro.impl.wiring.hilt.DeliveryRo")
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static HiltDeliveryRoModule_Companion_ProvideJsonFactory create() {
    // Every call returns the same factory object; each get still calls the module method.
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideJson());
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, and class
   * initialization runs once even across threads.
   */
  private static final class InstanceHolder {
    private static final HiltDeliveryRoModule_Companion_ProvideJsonFactory INSTANCE = new HiltDeliveryRoModule_Companion_ProvideJsonFactory();
  }
}
