/*
 * Provides the active flag list in two ways. The synchronous execute calls the repository's
 * getActiveFlagList on the caller's thread and returns the list at once. execute with a callback
 * instead calls fetchActiveFlagList on a new AsyncTask and delivers the list on the main thread.
 * Both paths wrap the list in the same ResponseValue, but they go through different repository
 * methods.
 */
package com.syletia.laquesis.domain.useCases.flags;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.Flag;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

import java.util.List;

public class FetchActiveFlagListUseCase extends UseCase<FetchActiveFlagListUseCase.RequestValues, FetchActiveFlagListUseCase.ResponseValue> {

    private AbTestDataRepository abTestDataRepository;

    public FetchActiveFlagListUseCase(AbTestDataRepository abTestDataRepository) {
        this.abTestDataRepository = abTestDataRepository;
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        new FetchActiveFlagListUseCaseAsyncTask(abTestDataRepository, callback).execute();
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        // This blocks the calling thread for as long as getActiveFlagList takes. Nothing catches
        // exceptions here, so any exception thrown reaches the caller directly instead of going
        // through a callback.
        return new ResponseValue(abTestDataRepository.getActiveFlagList());
    }

    public static class RequestValues implements UseCase.RequestValues {
    }

    public static class ResponseValue implements UseCase.ResponseValue {

        private List<Flag> activeFlagList;

        public ResponseValue(List<Flag> activeFlagList) {
            this.activeFlagList = activeFlagList;
        }

        public List<Flag> getActiveFlagList() {
            return activeFlagList;
        }
    }

    private static class FetchActiveFlagListUseCaseAsyncTask extends AsyncTask<Void, Void, AsyncTaskResult<List<Flag>>> {

        public AbTestDataRepository abTestDataRepository;
        public Callback<ResponseValue> callback;


        FetchActiveFlagListUseCaseAsyncTask(AbTestDataRepository abTestDataRepository, Callback<ResponseValue> callback) {
            this.abTestDataRepository = abTestDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<List<Flag>> doInBackground(Void... params) {
            try {
                // Any exception from the fetch, checked or unchecked, is caught and carried in the
                // result, so it reaches onError on the main thread instead of ending the
                // background thread.
                List<Flag> activeFlagList = abTestDataRepository.fetchActiveFlagList();
                return new AsyncTaskResult<>(activeFlagList);
            } catch (Exception e) {
                return new AsyncTaskResult<>(e);
            }
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<List<Flag>> asyncTaskResult) {
            // A null list with no error reaches neither onError nor onSuccess. An error with a
            // null callback is dropped.
            if (asyncTaskResult.getError() != null && callback != null) {
                callback.onError(asyncTaskResult.getError());
            } else if (asyncTaskResult.getResult() != null && callback != null) {
                callback.onSuccess(new ResponseValue(asyncTaskResult.getResult()));
            }
        }
    }
}
