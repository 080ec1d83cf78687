/*
 * Returns a new MyObservedRedirection on each call without reading action, data or adListingV2.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.redirections.MyObservedRedirection;

public class MyObservedRedirectionFactory implements RedirectionFactory<MyObservedRedirection> {

    @Override
    public MyObservedRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        return new MyObservedRedirection();
    }
}
