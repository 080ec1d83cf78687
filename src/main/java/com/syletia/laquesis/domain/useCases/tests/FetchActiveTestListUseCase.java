/*
 * Reads the list of active A/B tests from the repository, either synchronously or on an AsyncTask,
 * with the asynchronous outcome delivered through a Callback. The synchronous path wraps
 * repository.getActiveTestList() directly. The asynchronous path calls fetchActiveTestList() on a
 * background thread, packs the list or the thrown exception into an AsyncTaskResult, and unpacks
 * it in onPostExecute. Requests carry no parameters, and responses only wrap the list.
 */
package com.syletia.laquesis.domain.useCases.tests;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

import java.util.List;

public class FetchActiveTestListUseCase extends UseCase<FetchActiveTestListUseCase.RequestValues,
        FetchActiveTestListUseCase.ResponseValue> {

    private AbTestDataRepository repository;

    public FetchActiveTestListUseCase(AbTestDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        // Runs on the caller's thread with no catch, so any exception from the repository reaches
        // the caller.
        return new ResponseValue(repository.getActiveTestList());
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        // Each call creates a new task because an AsyncTask instance can run only once; this
        // method returns before the list is loaded.
        new FetchActiveTestListUseCaseAsyncTask(repository, callback).execute();
    }

    /**
     * Static, so the task holds no reference to the enclosing use case, only to the repository and
     * callback it is given.
     */
    private static class FetchActiveTestListUseCaseAsyncTask extends AsyncTask<Void, Void, AsyncTaskResult<List<AbTest>>> {

        public AbTestDataRepository abTestDataRepository;
        public Callback<ResponseValue> callback;

        FetchActiveTestListUseCaseAsyncTask(AbTestDataRepository abTestDataRepository,
                                            Callback<ResponseValue> callback) {
            this.abTestDataRepository = abTestDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<List<AbTest>> doInBackground(@SuppressWarnings("unused") Void... voids) {
            // Every exception is caught and turned into an error result, so failures reach the
            // callback instead of escaping the background thread.
            try {
                List<AbTest> abTestList = abTestDataRepository.fetchActiveTestList();
                return new AsyncTaskResult<>(abTestList);
            } catch (Exception e) {
                return new AsyncTaskResult<>(e);
            }
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<List<AbTest>> asyncTaskResult) {
            // Runs on the main thread. An error is reported through onError and stops there; a
            // null list with no error, or a null callback, reports nothing.
            if (asyncTaskResult.getError() != null) {
                if (callback != null) {
                    callback.onError(asyncTaskResult.getError());
                    return;
                }
            }

            if (asyncTaskResult.getResult() != null) {
                if (callback != null) {
                    callback.onSuccess(new ResponseValue(asyncTaskResult.getResult()));
                }
            }

        }
    }

    public static class RequestValues implements UseCase.RequestValues {

    }

    public static class ResponseValue implements UseCase.ResponseValue {

        private List<AbTest> activeTestList;

        public ResponseValue(List<AbTest> flagList) {
            this.activeTestList = flagList;
        }

        public List<AbTest> getActiveTestList() {
            return activeTestList;
        }
    }
}
