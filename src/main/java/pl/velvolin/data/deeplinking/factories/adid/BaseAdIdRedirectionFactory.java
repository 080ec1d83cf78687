/*
 * Shared base for factories whose link data deserializes to DeepLinkingDataAdIdAlog. The interface
 * method converts the data string through RedirectionMapping and then hands the object to the
 * subclass's one-argument createRedirection.
 */
package pl.velvolin.data.deeplinking.factories.adid;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.RedirectionMapping;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;
import pl.velvolin.data.deeplinking.factories.RedirectionFactory;
import pl.velvolin.data.deeplinking.redirections.DeepLinkingRedirection;

public abstract class BaseAdIdRedirectionFactory<T extends DeepLinkingRedirection> implements RedirectionFactory<T> {
    @Override
    public T createRedirection(String action, String data, boolean isFromPushNotification) throws DeepLinkingDeserializeException  {
        return createRedirection(RedirectionMapping.getDeepLinkingData(data, DeepLinkingDataAdIdAlog.class));
    }

    abstract public T createRedirection(DeepLinkingDataAdIdAlog deepLinkingDataAdIdAlog);
}
