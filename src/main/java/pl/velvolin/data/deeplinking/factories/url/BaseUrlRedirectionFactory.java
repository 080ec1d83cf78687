/*
 * Shared base for factories whose payload deserializes to DeepLinkingUrl. The interface method
 * converts the data string with RedirectionMapping and delegates to the subclass's one-argument
 * createRedirection.
 */
package pl.velvolin.data.deeplinking.factories.url;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.RedirectionMapping;
import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.data.deeplinking.factories.RedirectionFactory;
import pl.velvolin.data.deeplinking.redirections.DeepLinkingRedirection;

public abstract class BaseUrlRedirectionFactory<T extends DeepLinkingRedirection> implements RedirectionFactory<T> {
    @Override
    public T createRedirection(String action, String data, boolean isFromPushNotification) throws DeepLinkingDeserializeException  {
        return createRedirection(RedirectionMapping.getDeepLinkingData(data, DeepLinkingUrl.class));
    }

    abstract public T createRedirection(DeepLinkingUrl deepLinkingUrl);
}
