/*
 * Runs observed-search operations on a background worker thread and reports their outcome by
 * broadcast. Callers use start or startWithParams, which pack an action code, an optional id and
 * an optional parameter map into the intent; onHandleIntent reads the code and hands the work to
 * one helper per action. Each broadcast carries the INTENT_ACTION action and a status of
 * SUCCESS_RESULT or ERROR_RESULT. Successful modifications also echo the id and a mode, so
 * receivers can tell which request finished. An exception thrown by a helper becomes an error
 * broadcast with a localized message.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

import pl.velvolin.AppResources;
import pl.velvolin.data.net.responses.ObservedSearchesResponse;
import pl.velvolin.logic.connection.AdsConnection;
import pl.velvolin.logic.connection.adapter.AdapterError;
import pl.velvolin.logic.connection.services.i2api.SearchesApi;

/**
 * Service handling observed searches modifications. Supports number of actions
 * for which, request is passed with respective parameters and expected result is
 * sent through broadcast.
 */
public class ObserveSearchService extends IntentService {

    /**
     * Broadcast action shared by every result intent; the two status values below are built by
     * appending a suffix to it, so SUCCESS_RESULT ends in ".READY" and ERROR_RESULT in ".ERROR".
     */
    public static final String INTENT_ACTION = "pl.tablica.ObserveSearchService";
    public static final String OPERATION_STATUS = "status";
    public static final String SUCCESS_RESULT = INTENT_ACTION + ".READY";
    public static final String ERROR_RESULT = INTENT_ACTION + ".ERROR";
    public static final String ERROR_MESSAGE = "error";
    /**
     * These keys are used both in the request intent and in result broadcasts, so RESULT_MODE and
     * RESULT_ID carry the action code in and the reported mode and id out.
     */
    public static final String RESULT_MODE = "mode";
    public static final String RESULT_PARAMS = "params";
    public static final String RESULT_ID = "id";

    /**
     * Action codes passed as RESULT_MODE. ACTION_MODIFY_SUCCEEDED is never dispatched by
     * onHandleIntent; it is only written into the broadcast sent after applySearchUpdate.
     */
    public static final int ACTION_GET_OBSERVED_SEARCHES = 1001;
    public static final int ACTION_MODIFY_SEARCH = 1002;
    public static final int ACTION_OBSERVE = 1003;
    public static final int ACTION_UNOBSERVE = 1004;
    public static final int ACTION_MODIFY_SUCCEEDED = 1005;
    public static final int ACTION_REMOVE_OBSERVED_SEARCH = 1006;

    public ObserveSearchService() {
        super(ObserveSearchService.class.getSimpleName());
    }

    public static void start(Context context, int mode, String id) {
        Intent intent = new Intent(context, ObserveSearchService.class);
        intent.putExtra(RESULT_MODE, mode);
        intent.putExtra(RESULT_ID, id);
        context.startService(intent);
    }

    /**
     * The map is declared as HashMap so it can go into the intent as a Serializable extra;
     * onHandleIntent reads it back with getSerializableExtra and casts it to Map.
     */
    public static void startWithParams(Context context, int mode,
                                       HashMap<String, String> params, String id) {
        Intent intent = new Intent(context, ObserveSearchService.class);
        intent.putExtra(RESULT_MODE, mode);
        intent.putExtra(RESULT_PARAMS, params);
        intent.putExtra(RESULT_ID, id);
        context.startService(intent);

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SearchesApi searchesApi = AdsConnection.getI2Api();
        // A missing mode reads as 0, which matches no case, so such an intent is dropped without
        // any broadcast.
        int mode = intent.getIntExtra(RESULT_MODE, 0);
        try {
            switch (mode) {
                case ACTION_GET_OBSERVED_SEARCHES:
                    fetchObservedSearches(searchesApi, (Map<String, String>) intent.getSerializableExtra(RESULT_PARAMS));
                    break;
                case ACTION_MODIFY_SEARCH:
                    applySearchUpdate(searchesApi,
                            intent.getStringExtra(RESULT_ID),
                            (Map<String, String>) intent.getSerializableExtra(RESULT_PARAMS));
                    break;
                case ACTION_OBSERVE:
                    setSearchObserved(searchesApi, intent.getStringExtra(RESULT_ID), true);
                    break;
                case ACTION_UNOBSERVE:
                    setSearchObserved(searchesApi, intent.getStringExtra(RESULT_ID), false);
                    break;
                // Unlike the other actions, removal goes through the open API and sends no success
                // broadcast; only an exception leads to one, through broadcastError.
                case ACTION_REMOVE_OBSERVED_SEARCH:
                    removeObservedSearch(intent.getStringExtra(RESULT_ID));
            }
        } catch (Exception e) {
            broadcastError(e);
        }
    }

    private void removeObservedSearch(@NonNull String hashId) {
        AdsConnection.getOpenApi().deleteObservedSearch(hashId);
    }

    private void broadcastError(Exception e) {
        Intent broadcastIntent = createIntent();
        broadcastIntent.putExtra(OPERATION_STATUS, ERROR_RESULT);
        // The literal key equals ERROR_MESSAGE, so receivers read the same extra as for failed
        // fetches.
        broadcastIntent.putExtra("error", getErrorMessage(e));

        sendBroadcast(broadcastIntent);
    }

    private String getErrorMessage(Exception e) {
        // An AdapterError maps to the connection-error string; any other exception type gets the
        // default error string.
        return (e instanceof AdapterError) ?
                getString(AppResources.string.connection_error) : getString(AppResources.string.error_default);
    }

    private Intent createIntent() {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(INTENT_ACTION);
        return broadcastIntent;
    }

    private Intent createReadyIntent() {
        Intent broadcastIntent = createIntent();
        broadcastIntent.putExtra(OPERATION_STATUS, SUCCESS_RESULT);
        return broadcastIntent;
    }

    /**
     * Calls API to fetch observed searches with the given parameters.
     * If response is ok, successful broadcast is sent, failure broadcast otherwise;
     * nothing is sent when there is no response.
     */
    private void fetchObservedSearches(SearchesApi searchesApi, Map<String, String> searchParameter) {
        ObservedSearchesResponse response = searchesApi.getObservedSearches(searchParameter);
        Intent broadcastIntent = createIntent();
        if (response != null) {
            if (response.isSucceeded()) {
                broadcastIntent.putExtra(OPERATION_STATUS, SUCCESS_RESULT);
            } else {
                broadcastIntent.putExtra(OPERATION_STATUS, ERROR_RESULT);
                // Here the message comes from the server response, not from resources as in
                // broadcastError.
                broadcastIntent.putExtra(ERROR_MESSAGE, response.getMessage());
            }
            sendBroadcast(broadcastIntent);
        }
    }

    /**
     * Calls API to update search depending on params. If id param is set,
     * update search with id. If not, but search parameters are set, new
     * search is going to be added to observed searches.
     * Calls broadcast when operation succeeded.
     */
    private void applySearchUpdate(SearchesApi searchesApi, String id, Map<String, String> searchParams) {

        // An id takes priority: when both id and params are set, only saveObservedSearch runs and
        // the params are ignored.
        if (StringUtils.isNotEmpty(id)) {
            searchesApi.saveObservedSearch(id);
        } else if (MapUtils.isNotEmpty(searchParams)) {
            searchesApi.addObservedSearch(searchParams);
        }
        // The success broadcast is sent even when id is empty and params are null or empty, in
        // which case no API call was made.
        Intent broadcastIntent = createReadyIntent();
        broadcastIntent.putExtra(RESULT_ID, id);
        broadcastIntent.putExtra(RESULT_MODE, ACTION_MODIFY_SUCCEEDED);
        sendBroadcast(broadcastIntent);
    }

    /**
     * Marks search with id as observed if 'observed' is true; as not observed otherwise.
     * Calls broadcast when operation succeeded.
     */
    private void setSearchObserved(SearchesApi searchesApi, String hashId, boolean observed) {
        searchesApi.setObserved(hashId, observed);
        Intent broadcastIntent = createReadyIntent();
        broadcastIntent.putExtra(RESULT_ID, hashId);
        // The reported mode mirrors the request, so a receiver can tell which of the two requests
        // completed for this hashId.
        if (observed) {
            broadcastIntent.putExtra(RESULT_MODE, ACTION_OBSERVE);
        } else {
            broadcastIntent.putExtra(RESULT_MODE, ACTION_UNOBSERVE);
        }
        sendBroadcast(broadcastIntent);
    }

}
