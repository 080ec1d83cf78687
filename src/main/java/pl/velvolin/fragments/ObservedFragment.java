/*
 * Shows the observed ads or, when created with searches set, the observed searches, loading them
 * on a background thread and building one row per item. Each row's buttons start
 * ObserveAdIntentService or ObserveSearchService. The fragment learns the outcome only from their
 * broadcasts, which it receives between onStart and onStop and answers by loading the whole list
 * again. The mode is read from the arguments each time it is needed, so the fragment has to come
 * from newInstance. A failed load shows the connection error in place of the empty text.
 */
package pl.velvolin.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import pl.norravia.android.util.ToastUtils;
import pl.velvolin.R;
import pl.velvolin.data.listing.AdList;
import pl.velvolin.data.net.responses.openapi.ObservedSearchesModel;
import pl.velvolin.data.openapi.Ad;
import pl.velvolin.data.openapi.ObservedSearch;
import pl.velvolin.data.openapi.SearchParam;
import pl.velvolin.logic.connection.AdsConnection;
import pl.velvolin.services.ObserveAdIntentService;
import pl.velvolin.services.ObserveSearchService;

/**
 * What the user observes: the observed ads, or with searches the saved searches. An ad can be
 * taken off the observed ones, a search removed or its alerts turned on and off; the services do
 * it, and their broadcasts bring the list from the server again.
 */
public class ObservedFragment extends Fragment {

    private static final String ARG_SEARCHES = "searches";

    /**
     * Brings each load's result back to the main thread, where the views may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView empty;
    private LinearLayout list;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ObserveAdIntentService.OBSERVED_STATUS_CHANGED_ERROR.equals(intent.getAction())
                    || ObserveSearchService.ERROR_RESULT.equals(intent.getStringExtra(ObserveSearchService.OPERATION_STATUS))) {
                // The ad service tells its message under "error_message" (or none, with an
                // exception), the search service under ERROR_MESSAGE.
                String message = intent.hasExtra("error_message")
                        ? intent.getStringExtra("error_message") : intent.getStringExtra(ObserveSearchService.ERROR_MESSAGE);
                ToastUtils.showToast(context, message != null ? message : context.getString(R.string.connection_error));
            }
            // Every broadcast, success or failure, reloads the list so it matches the server.
            load();
        }
    };

    public static ObservedFragment newInstance(boolean searches) {
        ObservedFragment fragment = new ObservedFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SEARCHES, searches);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isSearches() {
        return getArguments().getBoolean(ARG_SEARCHES);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_observed, container, false);
        empty = (TextView) view.findViewById(R.id.observed_empty);
        list = (LinearLayout) view.findViewById(R.id.observed_list);
        // The first load runs each time the view is made; later ones come from the broadcasts.
        load();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        if (isSearches()) {
            filter.addAction(ObserveSearchService.INTENT_ACTION);
        } else {
            filter.addAction(ObserveAdIntentService.OBSERVED_STATUS_CHANGED);
            filter.addAction(ObserveAdIntentService.OBSERVED_STATUS_CHANGED_ERROR);
        }
        // Registered as not exported, so other apps cannot send broadcasts to this receiver.
        ContextCompat.registerReceiver(getContext(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        // Paired with onStart. Broadcasts sent while the fragment is stopped are not received, so
        // they bring no reload.
        getContext().unregisterReceiver(receiver);
        super.onStop();
    }

    private void load() {
        final boolean searches = isSearches();
        // Each call starts its own thread. When loads overlap, each posts its result, and the last
        // one to arrive is what stays shown.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<?> items;
                try {
                    if (searches) {
                        ObservedSearchesModel model = AdsConnection.getOpenApi().getObservedSearches();
                        items = model.getData();
                    } else {
                        AdList adList = AdsConnection.getI2Api().getObservedAdList();
                        items = adList.getAds();
                    }
                } catch (Exception e) {
                    items = null;
                }
                final List<?> result = items;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        show(result);
                    }
                });
            }
        }).start();
    }

    private void show(List<?> items) {
        // The result can arrive after the view is gone, and then nothing is shown.
        if (getView() == null) {
            return;
        }
        list.removeAllViews();
        if (items == null) {
            empty.setText(R.string.connection_error);
            empty.setVisibility(View.VISIBLE);
            return;
        }
        // Example: an empty list keeps the empty text shown in the mode's wording, while three
        // items hide it and add three rows.
        empty.setText(isSearches() ? R.string.observed_searches_empty : R.string.observed_ads_empty);
        empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        for (Object item : items) {
            // Items are either an Ad from the ads API or an ObservedSearch from the open API;
            // anything else fails the cast.
            list.addView(item instanceof Ad ? adRow((Ad) item) : searchRow((ObservedSearch) item));
        }
    }

    private View adRow(final Ad ad) {
        // Each ad listed here is one the user observes, so the service takes it off them.
        ad.setObserved(true);
        final View row = LayoutInflater.from(getContext()).inflate(R.layout.item_observed_ad, list, false);
        ((TextView) row.findViewById(R.id.observed_title)).setText(ad.getTitle());
        row.findViewById(R.id.observed_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObserveAdIntentService.start(getContext(), ad);
            }
        });
        return row;
    }

    private View searchRow(final ObservedSearch search) {
        final View row = LayoutInflater.from(getContext()).inflate(R.layout.item_observed_search, list, false);
        // Null params give an empty title. Otherwise each param adds its value label, and the
        // labels are joined by a comma and a space.
        List<String> labels = new ArrayList<>();
        if (search.getParams() != null) {
            for (SearchParam param : search.getParams()) {
                labels.add(param.getValueLabel());
            }
        }
        ((TextView) row.findViewById(R.id.observed_title)).setText(TextUtils.join(", ", labels));
        ((TextView) row.findViewById(R.id.observed_found)).setText(getString(R.string.observed_search_found, search.getFoundAll(), search.getFoundNew()));
        CheckBox alerts = (CheckBox) row.findViewById(R.id.observed_alerts);
        alerts.setChecked(search.isAlarm());
        // The action is chosen from isAlarm as loaded, not from the checkbox, which has already
        // toggled itself. The reload after the service's broadcast then shows the server's state.
        alerts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObserveSearchService.start(getContext(), search.isAlarm()
                        ? ObserveSearchService.ACTION_UNOBSERVE : ObserveSearchService.ACTION_OBSERVE, search.getId());
            }
        });
        row.findViewById(R.id.observed_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing broadcasts only a failure, upon which the list is loaded again.
                ObserveSearchService.start(getContext(), ObserveSearchService.ACTION_REMOVE_OBSERVED_SEARCH, search.getId());
                // The row goes at once, without waiting for the service. If the removal fails, the
                // reload brings back whatever the server still holds.
                list.removeView(row);
                // Example: removing the only row leaves none, so the empty text shows, in the
                // wording that show set.
                empty.setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        return row;
    }
}
