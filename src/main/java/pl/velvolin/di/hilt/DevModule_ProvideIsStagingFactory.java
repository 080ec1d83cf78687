package pl.velvolin.di.hilt;

import okhttp3.Interceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevModule_ProvideIsStagingFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideIsStaging();
  }

  public static DevModule_ProvideIsStagingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Boolean provideIsStaging() {
    return Preconditions.checkNotNullFromProvides(DevModule.INSTANCE.provideIsStaging());
  }

  private static final class InstanceHolder {
    static final DevModule_ProvideIsStagingFactory INSTANCE = new DevModule_ProvideIsStagingFactory();
  }
}
