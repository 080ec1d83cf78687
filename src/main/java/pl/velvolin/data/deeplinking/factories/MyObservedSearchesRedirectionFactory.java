/*
 * Returns a new MyObservedSearchesRedirection on each call; none of the three inputs is read, so
 * the link data is never parsed.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.redirections.MyObservedSearchesRedirection;

public class MyObservedSearchesRedirectionFactory implements RedirectionFactory<MyObservedSearchesRedirection> {

    @Override
    public MyObservedSearchesRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        return new MyObservedSearchesRedirection();
    }
}
