/*
 * Reads the data string as the plain DeepLinkingAutologinData payload through
 * RedirectionMapping.getDeepLinkingData, so only alog and the logged-user keys are kept, and wraps
 * it in a MyAccountRedirection. Action and adListingV2 are ignored; parse exceptions propagate.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.RedirectionMapping;
import pl.velvolin.data.deeplinking.data.DeepLinkingAutologinData;
import pl.velvolin.data.deeplinking.redirections.MyAccountRedirection;

public class MyAccountRedirectionFactory implements RedirectionFactory<MyAccountRedirection> {

    @Override
    public MyAccountRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        DeepLinkingAutologinData deepLinkingAutologinData = RedirectionMapping.getDeepLinkingData(data, DeepLinkingAutologinData.class);
        return new MyAccountRedirection(deepLinkingAutologinData);
    }
}
