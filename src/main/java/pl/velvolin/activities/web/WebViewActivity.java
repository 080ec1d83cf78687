package pl.velvolin.activities.web;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.widget.Toast;

import com.norravia.actions.IntentActions;
import com.norravia.payments.PaymentProvider;

import pl.velvolin.R;
import pl.velvolin.activities.BaseBackActivity;
import pl.velvolin.fragments.web.PaymentWebFragment;
import pl.velvolin.interfaces.BackNavigationHost;

/**
 * A web page in the app (it takes {@link IntentActions#INTENT_ACTION_WEB_VIEW}): the page's
 * bridge ({@code window.Android}) opens the app's screens that it names, and a payment page's
 * result comes back as its addresses say: the screen closes with the order completed (its id
 * in {@link #RESULT_ORDER_ID}), or with the error that the page gave ({@link #RESULT_ERROR}).
 * An in-app purchase that the page asks for goes to the payment provider.
 */
public class WebViewActivity extends BaseBackActivity implements BackNavigationHost, PaymentWebFragment.PaymentCallback {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_HISTORY = "history_enabled";

    public static final String RESULT_ORDER_ID = "order_id";
    public static final String RESULT_ERROR = "error";

    /** The page of [url] under [title]; with [historyEnabled], back goes through the pages it opened. */
    public static Intent intent(Context context, String url, String title, boolean historyEnabled) {
        return new Intent(IntentActions.INTENT_ACTION_WEB_VIEW).setPackage(context.getPackageName())
                .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_HISTORY, historyEnabled);
    }

    @Override
    protected void configureActionBar(@NonNull ActionBar supportActionBar) {
        super.configureActionBar(supportActionBar);
        supportActionBar.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
    }

    @Override
    protected Fragment createFragment() {
        PaymentWebFragment fragment = PaymentWebFragment.newInstance(getIntent().getStringExtra(EXTRA_URL));
        fragment.historyEnabled = getIntent().getBooleanExtra(EXTRA_HISTORY, false);
        return fragment;
    }

    private PaymentWebFragment page() {
        return (PaymentWebFragment) getSupportFragmentManager().findFragmentById(getContainerId());
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void goBack() {
        page().goBackOrFinish();
    }

    @Override
    public void setBackVisible(boolean visible) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(visible);
        }
    }

    @Override
    public void onOrderCompleted(String guid) {
        if (!isFinishing()) {
            Toast.makeText(this, R.string.web_payment_completed, Toast.LENGTH_LONG).show();
            setResult(RESULT_OK, new Intent().putExtra(RESULT_ORDER_ID, guid));
            finish();
        }
    }

    @Override
    public void onPaymentFailed(String type, String reason) {
        String message = TextUtils.isEmpty(reason) ? getString(R.string.web_payment_failed) : reason;
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        setResult(RESULT_CANCELED, new Intent().putExtra(RESULT_ERROR, type));
        finish();
    }

    @Override
    public void onInAppPurchase(String indexId, String productName) {
        if (PaymentProvider.INSTANCE.pay(indexId, productName, 0)) {
            onOrderCompleted(indexId);
        } else {
            onPaymentFailed("inapp", getString(R.string.web_payment_not_paid));
        }
    }
}
