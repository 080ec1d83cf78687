/*
 * Declares the single method through which the singleton component fills the @Inject fields of
 * TablicaApplication.
 */
package pl.velvolin.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TablicaApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TablicaApplication_GeneratedInjector {
  /**
   * Runs inside super.onCreate(), so initializers and laquesisHelper are set before
   * TablicaApplication loops over the initializers.
   */
  void injectTablicaApplication(TablicaApplication tablicaApplication);
}
