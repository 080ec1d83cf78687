package pl.velvolin.settings.wallet;

import android.support.v4.app.Fragment;

/**
 * The wallet where it is switched on: the credits told apart.
 */
public final class WalletFragmentFactory {

    private WalletFragmentFactory() {
    }

    public static Fragment createFragment() {
        return WalletFragment.newInstance(true);
    }
}
