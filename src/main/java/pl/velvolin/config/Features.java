package pl.velvolin.config;

/**
 * The features that the remote configuration switches on; off until it has come.
 */
public class Features {

    private final h remoteConfig;

    Features(h remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * The new wallet.
     */
    public boolean isWalletEnabled() {
        return remoteConfig != null && Boolean.TRUE.equals(remoteConfig.getNewWalletActive());
    }
}
