/*
 * Holds a redirection's payload and, during construction, copies the payload's user identity into
 * UserManager, so simply building a redirection changes stored login state before redirect is ever
 * called.
 */
package pl.velvolin.data.deeplinking.redirections;

import org.apache.commons.lang3.StringUtils;

import pl.norravia.android.util.text.TextFormatter;
import pl.velvolin.data.deeplinking.data.DeepLinkingData;
import pl.velvolin.helpers.managers.UserManager;

public abstract class DeepLinkingBase<T extends DeepLinkingData> implements DeepLinkingRedirection {
    protected T data;

    public DeepLinkingBase(T data) {
        this.data = data;
        setUserData(this.data);
    }

    private void setUserData(DeepLinkingData data) {
        // A null payload skips every user update, so subclasses can still be constructed with null
        // data.
        if (data != null) {
            if (StringUtils.isNotBlank(data.getLoggedUserId())) {
                // Any non-blank id replaces the stored user id, whatever the current login status
                // is.
                UserManager.setUserId(data.getLoggedUserId());
                //if user is logged and status was unlogged, mark it as logged by autologin
                if ("unlogged".equals(UserManager.getLoginStatus())) {
                    UserManager.setLoginStatus("logged_alog");
                }
            }

            String email = data.getUserEmail();
            // A null or blank email leaves the stored email untouched; otherwise the email is
            // stored after passing through TextFormatter.format.
            if (StringUtils.isNotBlank(email)) {
                UserManager.setUserEmail(TextFormatter.format(email));
            }

        }
    }


    public T getData() {
        return data;
    }
}
