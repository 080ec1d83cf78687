/*
 * Creates an EditAdRedirection from ad-id link data. The base class deserializes that data from
 * the raw string before invoking this override.
 */
package pl.velvolin.data.deeplinking.factories.adid;

import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;
import pl.velvolin.data.deeplinking.redirections.EditAdRedirection;

public class EditAdRedirectionFactory extends BaseAdIdRedirectionFactory<EditAdRedirection> {
    @Override
    public EditAdRedirection createRedirection(DeepLinkingDataAdIdAlog deepLinkingDataAdIdAlog) {
        return new EditAdRedirection(deepLinkingDataAdIdAlog);
    }
}
