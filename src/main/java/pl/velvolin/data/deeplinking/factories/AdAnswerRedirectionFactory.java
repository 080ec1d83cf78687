/*
 * Turns the raw data string into a DeepLinkingDataConversationIdAlog through the shared
 * RedirectionMapping.getDeepLinkingData call and wraps the result in an AdAnswerRedirection.
 * Action and adListingV2 are ignored, and any DeepLinkingDeserializeException from the parse
 * propagates to the caller.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.RedirectionMapping;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataConversationIdAlog;
import pl.velvolin.data.deeplinking.redirections.AdAnswerRedirection;

public class AdAnswerRedirectionFactory implements RedirectionFactory<AdAnswerRedirection> {

    @Override
    public AdAnswerRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        DeepLinkingDataConversationIdAlog adIdAlog = RedirectionMapping.getDeepLinkingData(data, DeepLinkingDataConversationIdAlog.class);
        return new AdAnswerRedirection(adIdAlog);
    }
}
