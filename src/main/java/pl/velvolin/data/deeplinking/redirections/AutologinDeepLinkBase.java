/*
 * Adds no behaviour of its own; it only restricts the payload type to DeepLinkingAutologinData for
 * the auto-login redirections.
 */
package pl.velvolin.data.deeplinking.redirections;

import pl.velvolin.data.deeplinking.data.DeepLinkingAutologinData;

public abstract class AutologinDeepLinkBase<T extends DeepLinkingAutologinData> extends DeepLinkingBase<T> {

    public AutologinDeepLinkBase(T data) {
        super(data);
    }

}
