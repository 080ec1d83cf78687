package pl.velvolin.application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import java.util.Set;
import javax.annotation.processing.Generated;
import pl.velvolin.abtests.laquesis.LaquesisHelper;
import pl.velvolin.initialiser.Initializer;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TablicaApplication_MembersInjector implements MembersInjector<TablicaApplication> {
  private final Provider<Set<Initializer>> initializersProvider;

  private final Provider<LaquesisHelper> laquesisHelperProvider;

  private TablicaApplication_MembersInjector(Provider<Set<Initializer>> initializersProvider,
      Provider<LaquesisHelper> laquesisHelperProvider) {
    this.initializersProvider = initializersProvider;
    this.laquesisHelperProvider = laquesisHelperProvider;
  }

  @Override
  public void injectMembers(TablicaApplication instance) {
    injectInitializers(instance, initializersProvider.get());
    injectLaquesisHelper(instance, laquesisHelperProvider.get());
  }

  public static MembersInjector<TablicaApplication> create(
      Provider<Set<Initializer>> initializersProvider,
      Provider<LaquesisHelper> laquesisHelperProvider) {
    return new TablicaApplication_MembersInjector(initializersProvider, laquesisHelperProvider);
  }

  @InjectedFieldSignature("pl.velvolin.application.TablicaApplication.initializers")
  public static void injectInitializers(TablicaApplication instance, Set<Initializer> initializers) {
    instance.initializers = initializers;
  }

  @InjectedFieldSignature("pl.velvolin.application.TablicaApplication.laquesisHelper")
  public static void injectLaquesisHelper(TablicaApplication instance,
      LaquesisHelper laquesisHelper) {
    instance.laquesisHelper = laquesisHelper;
  }
}
