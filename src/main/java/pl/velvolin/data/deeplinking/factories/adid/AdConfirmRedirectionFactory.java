/*
 * Creates an AdConfirmRedirection from ad-id link data. BaseAdIdRedirectionFactory has already
 * deserialized that data from the incoming string before this override runs.
 */
package pl.velvolin.data.deeplinking.factories.adid;

import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;
import pl.velvolin.data.deeplinking.redirections.AdConfirmRedirection;

public class AdConfirmRedirectionFactory extends BaseAdIdRedirectionFactory<AdConfirmRedirection> {
    @Override
    public AdConfirmRedirection createRedirection(DeepLinkingDataAdIdAlog deepLinkingDataAdIdAlog) {
        return new AdConfirmRedirection(deepLinkingDataAdIdAlog);
    }
}
