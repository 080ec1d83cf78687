package pl.velvolin.config;

import pl.velvolin.R;
import pl.velvolin.application.TablicaApplication;

/**
 * The app's settings as its older screens and services read them: the site they talk to, the
 * configuration, and the sender that push registration names.
 */
public class AppSettings {

    public AppConfig getAppConfig() {
        return TablicaApplication.getAppConfig();
    }

    /** The site's address, under which its pages and APIs lie. */
    public String getBaseUrl() {
        return getAppConfig().getEndpoints().getHost();
    }

    public String getGcmSenderId() {
        return TablicaApplication.getInstance().getString(R.string.gcm_sender_id);
    }
}
