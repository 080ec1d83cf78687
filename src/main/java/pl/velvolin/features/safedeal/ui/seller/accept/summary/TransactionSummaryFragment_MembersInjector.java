/*
 * Fills the three injected fields of TransactionSummaryFragment from providers: experimentHelper,
 * parametersController and tracker. injectMembers takes one value from each provider per call and
 * writes them through the static inject methods, in that order. Each static method can also set
 * its single field on its own. The fields are assigned directly from this class, so they cannot be
 * private in the fragment.
 */
package pl.velvolin.features.safedeal.ui.seller.accept.summary;

import com.norravia.common.core.helpers.ExperimentHelper;
import pl.velvolin.data.ParametersController;
import com.norravia.common.util.Tracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionSummaryFragment_MembersInjector implements MembersInjector<TransactionSummaryFragment> {
  private final Provider<ExperimentHelper> experimentHelperProvider;

  private final Provider<ParametersController> parametersControllerProvider;

  private final Provider<Tracker> trackerProvider;

  public TransactionSummaryFragment_MembersInjector(Provider<ExperimentHelper> experimentHelperProvider,
      Provider<ParametersController> parametersControllerProvider, Provider<Tracker> trackerProvider) {
    this.experimentHelperProvider = experimentHelperProvider;
    this.parametersControllerProvider = parametersControllerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<TransactionSummaryFragment> create(
      Provider<ExperimentHelper> experimentHelperProvider,
      Provider<ParametersController> parametersControllerProvider, Provider<Tracker> trackerProvider) {
    return new TransactionSummaryFragment_MembersInjector(experimentHelperProvider, parametersControllerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(TransactionSummaryFragment instance) {
    // Each call asks the providers again, so injecting twice can hand the fragment new instances
    // unless the providers are scoped.
    injectExperimentHelper(instance, experimentHelperProvider.get());
    injectParametersController(instance, parametersControllerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // The annotation records the full path of the target field; the assignment below is all the
  // method does.
  @InjectedFieldSignature("pl.velvolin.features.safedeal.ui.seller.accept.summary.TransactionSummaryFragment.experimentHelper")
  public static void injectExperimentHelper(TransactionSummaryFragment instance,
      ExperimentHelper experimentHelper) {
    instance.experimentHelper = experimentHelper;
  }

  @InjectedFieldSignature("pl.velvolin.features.safedeal.ui.seller.accept.summary.TransactionSummaryFragment.parametersController")
  public static void injectParametersController(TransactionSummaryFragment instance,
      ParametersController parametersController) {
    instance.parametersController = parametersController;
  }

  @InjectedFieldSignature("pl.velvolin.features.safedeal.ui.seller.accept.summary.TransactionSummaryFragment.tracker")
  public static void injectTracker(TransactionSummaryFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
