/*
 * Parses the data string into a DeepLinkingAdIdTitle through RedirectionMapping.getDeepLinkingData
 * and passes it to AdRemoveRedirection. Action and adListingV2 are unused, and a
 * DeepLinkingDeserializeException from the parse propagates unchanged.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.RedirectionMapping;
import pl.velvolin.data.deeplinking.data.DeepLinkingAdIdTitle;
import pl.velvolin.data.deeplinking.redirections.AdRemoveRedirection;

public class AdRemoveRedirectionFactory implements RedirectionFactory<AdRemoveRedirection> {
    @Override
    public AdRemoveRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        DeepLinkingAdIdTitle adIdTitle = RedirectionMapping.getDeepLinkingData(data, DeepLinkingAdIdTitle.class);
        return new AdRemoveRedirection(adIdTitle);
    }
}
