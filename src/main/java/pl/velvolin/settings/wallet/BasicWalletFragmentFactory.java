package pl.velvolin.settings.wallet;

import android.support.v4.app.Fragment;

/**
 * The basic wallet: the credits and the payments.
 */
public final class BasicWalletFragmentFactory {

    private BasicWalletFragmentFactory() {
    }

    public static Fragment createFragment() {
        return WalletFragment.newInstance(false);
    }
}
