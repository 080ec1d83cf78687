/*
 * Lets the injection graph ask for the Boolean named "isDeveloperMode" by delegating to
 * DevModule's provider method. The method's result is checked for null before it is handed out.
 */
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
public final class DevModule_ProvideIsDeveloperModeFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideIsDeveloperMode();
  }

  public static DevModule_ProvideIsDeveloperModeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Boolean provideIsDeveloperMode() {
    return Preconditions.checkNotNullFromProvides(DevModule.INSTANCE.provideIsDeveloperMode());
  }

  // The single factory instance lives in this nested holder, so it is created only when create()
  // first touches the holder. Every later call returns that same instance.
  private static final class InstanceHolder {
    static final DevModule_ProvideIsDeveloperModeFactory INSTANCE = new DevModule_ProvideIsDeveloperModeFactory();
  }
}
