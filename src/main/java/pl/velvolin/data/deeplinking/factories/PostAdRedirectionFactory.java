/*
 * Returns a new PostAdRedirection on each call; action, data and adListingV2 are ignored.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.redirections.PostAdRedirection;

public class PostAdRedirectionFactory implements RedirectionFactory<PostAdRedirection> {
    @Override
    public PostAdRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        return new PostAdRedirection();
    }
}
