/*
 * Shared base for factories fed with DeepLinkingDataUrl. The interface method records the push
 * flag, parses the data string through RedirectionMapping, and passes the result to the subclass's
 * one-argument createRedirection.
 */
package pl.velvolin.data.deeplinking.factories.dataurl;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.RedirectionMapping;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataUrl;
import pl.velvolin.data.deeplinking.factories.RedirectionFactory;
import pl.velvolin.data.deeplinking.redirections.DeepLinkingRedirection;

public abstract class BaseDataUrlRedirectionFactory<T extends DeepLinkingRedirection> implements RedirectionFactory<T> {
    /**
     * Package-visible so subclasses in this package can read it. It holds the value from the most
     * recent three-argument call.
     */
    boolean isFromPushNotification;

    @Override
    public T createRedirection(String action, String data, boolean isFromPushNotification) throws DeepLinkingDeserializeException  {
        // Assigned before parsing, so it is already in place when the subclass method runs, even
        // though a parse failure will still throw afterwards.
        this.isFromPushNotification = isFromPushNotification;
        return createRedirection(RedirectionMapping.getDeepLinkingData(data, DeepLinkingDataUrl.class));
    }

    abstract public T createRedirection(DeepLinkingDataUrl deepLinkingDataUrl);
}
