package com.norravia.listing.filters.tracking;

import com.norravia.common.parameter.immutable.ImmutableParameterField;
import com.norravia.common.util.Tracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FieldsTracker_Factory {
  private final Provider<Tracker> trackerProvider;

  public FieldsTracker_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public FieldsTracker get(Function0<? extends Map<String, ImmutableParameterField>> fields) {
    return newInstance(trackerProvider.get(), fields);
  }

  public static FieldsTracker_Factory create(Provider<Tracker> trackerProvider) {
    return new FieldsTracker_Factory(trackerProvider);
  }

  public static FieldsTracker newInstance(Tracker tracker,
      Function0<? extends Map<String, ImmutableParameterField>> fields) {
    return new FieldsTracker(tracker, fields);
  }
}
