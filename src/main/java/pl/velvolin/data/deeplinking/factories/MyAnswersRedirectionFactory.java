/*
 * Parses the data string into a DeepLinkingMessagesData through
 * RedirectionMapping.getDeepLinkingData and hands it to MyAnswersRedirection. Action and
 * adListingV2 are unused, and a DeepLinkingDeserializeException from the parse reaches the caller.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.RedirectionMapping;
import pl.velvolin.data.deeplinking.data.DeepLinkingMessagesData;
import pl.velvolin.data.deeplinking.redirections.MyAnswersRedirection;

public class MyAnswersRedirectionFactory implements RedirectionFactory<MyAnswersRedirection> {

    @Override
    public MyAnswersRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        DeepLinkingMessagesData linkingMessagesData = RedirectionMapping.getDeepLinkingData(data, DeepLinkingMessagesData.class);
        return new MyAnswersRedirection(linkingMessagesData);
    }
}
