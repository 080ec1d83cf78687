/*
 * Contract for building one redirection type from a link's action name, its raw data string and
 * the adListingV2 flag.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.redirections.DeepLinkingRedirection;

public interface RedirectionFactory<T extends DeepLinkingRedirection> {

    T createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException;

}
