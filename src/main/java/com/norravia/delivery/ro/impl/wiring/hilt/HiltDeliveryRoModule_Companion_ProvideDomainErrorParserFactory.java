/*
 * Provides a DomainErrorParser built by the module's companion from a kotlinx Json instance, with
 * the DeliveryRo qualifier recorded for this binding. get() pulls the Json from its provider on
 * every call and rejects a null parser with NullPointerException.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import com.norravia.delivery.ro.DomainErrorParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("com.norravia.delivery.ro.impl.wiring.hilt.DeliveryRo")
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideDomainErrorParserFactory implements Factory<DomainErrorParser> {
  private final Provider<Json> jsonProvider;

  public HiltDeliveryRoModule_Companion_ProvideDomainErrorParserFactory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public DomainErrorParser get() {
    return provideDomainErrorParser(jsonProvider.get());
  }

  public static HiltDeliveryRoModule_Companion_ProvideDomainErrorParserFactory create(
      Provider<Json> jsonProvider) {
    return new HiltDeliveryRoModule_Companion_ProvideDomainErrorParserFactory(jsonProvider);
  }

  /**
   * Static form for callers that already hold a Json; no scope is recorded, so each call asks the
   * companion again rather than reusing an earlier parser.
   */
  public static DomainErrorParser provideDomainErrorParser(Json json) {
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideDomainErrorParser(json));
  }
}
