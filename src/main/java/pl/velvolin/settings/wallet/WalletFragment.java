/*
 * Inflates the wallet layout, fetches the payments on a background thread, and renders them on the
 * main thread. It shows the total credits, a paid/bonus/refund breakdown when the argument asks
 * for it, and one text line per payment. The breakdown flag goes from newInstance through the
 * arguments to show. A request that throws or returns null shows a connection error in the credits
 * field. The request runs on every onCreateView, including when the view is recreated.
 */
package pl.velvolin.settings.wallet;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.velvolin.R;
import pl.velvolin.data.account.MyPayment;
import pl.velvolin.data.net.responses.MyPaymentsResponse;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * The user's wallet: the credits on the account and the payments made, newest first as the
 * server gives them. With the breakdown it also tells the credits apart: paid, bonus and refunded.
 */
public class WalletFragment extends Fragment {

    /**
     * Bundle key that newInstance writes and show reads.
     */
    private static final String ARG_BREAKDOWN = "breakdown";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView credits;
    private TextView breakdown;
    private LinearLayout payments;

    /**
     * Package-private, so the two factories in this package choose the flag: true in one, false in
     * the other.
     */
    static WalletFragment newInstance(boolean withBreakdown) {
        WalletFragment fragment = new WalletFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_BREAKDOWN, withBreakdown);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        credits = (TextView) view.findViewById(R.id.wallet_credits);
        breakdown = (TextView) view.findViewById(R.id.wallet_breakdown);
        payments = (LinearLayout) view.findViewById(R.id.wallet_payments);
        load();
        return view;
    }

    private void load() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MyPaymentsResponse response;
                try {
                    // Always asks for page 1, and no code here asks for any other page.
                    response = AdsConnection.getI2Api().getPayments(1);
                } catch (Exception e) {
                    response = null;
                }
                // Copied into a final local so the anonymous Runnable can capture it.
                final MyPaymentsResponse result = response;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        show(result);
                    }
                });
            }
        }).start();
    }

    private void show(MyPaymentsResponse response) {
        // The view is gone when the reply arrives after the fragment's view was destroyed, so
        // nothing is drawn.
        if (getView() == null) {
            return;
        }
        if (response == null) {
            credits.setText(R.string.connection_error);
            return;
        }
        credits.setText(getString(R.string.wallet_credits, response.getCreditsHuman()));
        // Only with the flag is the breakdown filled and made visible; otherwise it keeps the
        // visibility the layout gave it.
        if (getArguments().getBoolean(ARG_BREAKDOWN)) {
            breakdown.setText(getString(R.string.wallet_breakdown, response.getCreditsNormalHuman(),
                    response.getCreditsBonusHuman(), response.getCreditsRefundHuman()));
            breakdown.setVisibility(View.VISIBLE);
        }
        // A null item list adds no lines; payments are added in the order the response lists them.
        if (response.getItems() != null) {
            for (MyPayment payment : response.getItems()) {
                TextView line = new TextView(getContext());
                line.setText(getString(R.string.wallet_payment, payment.getHumanDate(), payment.getName(), payment.getPrice()));
                payments.addView(line);
            }
        }
    }
}
