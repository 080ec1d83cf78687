/*
 * Reads the data string into the same DeepLinkingAdIdTitle payload that the remove factory uses,
 * via RedirectionMapping.getDeepLinkingData, and wraps it in a DeactivateAdRedirection. Action and
 * adListingV2 are ignored; parse exceptions propagate.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.RedirectionMapping;
import pl.velvolin.data.deeplinking.data.DeepLinkingAdIdTitle;
import pl.velvolin.data.deeplinking.redirections.DeactivateAdRedirection;

public class DeactivateAdRedirectionFactory implements RedirectionFactory<DeactivateAdRedirection> {

    @Override
    public DeactivateAdRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        DeepLinkingAdIdTitle adIdTitle = RedirectionMapping.getDeepLinkingData(data, DeepLinkingAdIdTitle.class);
        return new DeactivateAdRedirection(adIdTitle);
    }
}
