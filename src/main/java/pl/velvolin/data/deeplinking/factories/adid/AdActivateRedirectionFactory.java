/*
 * Wraps already-parsed DeepLinkingDataAdIdAlog in an AdActivateRedirection. The inherited
 * three-argument createRedirection parses the raw data string first and then calls this override.
 */
package pl.velvolin.data.deeplinking.factories.adid;

import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;
import pl.velvolin.data.deeplinking.redirections.AdActivateRedirection;

public class AdActivateRedirectionFactory extends BaseAdIdRedirectionFactory<AdActivateRedirection> {
    @Override
    public AdActivateRedirection createRedirection(DeepLinkingDataAdIdAlog deepLinkingDataAdIdAlog) {
        return new AdActivateRedirection(deepLinkingDataAdIdAlog);
    }
}
