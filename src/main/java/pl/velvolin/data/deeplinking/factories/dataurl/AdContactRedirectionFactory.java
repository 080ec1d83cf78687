/*
 * Builds an AdContactRedirection from DeepLinkingDataUrl. The base class has already deserialized
 * it, and this factory does not use the stored push flag.
 */
package pl.velvolin.data.deeplinking.factories.dataurl;

import pl.velvolin.data.deeplinking.data.DeepLinkingDataUrl;
import pl.velvolin.data.deeplinking.redirections.AdContactRedirection;

public class AdContactRedirectionFactory extends BaseDataUrlRedirectionFactory<AdContactRedirection> {
    @Override
    public AdContactRedirection createRedirection(DeepLinkingDataUrl deepLinkingDataUrl) {
        return new AdContactRedirection(deepLinkingDataUrl);
    }
}
