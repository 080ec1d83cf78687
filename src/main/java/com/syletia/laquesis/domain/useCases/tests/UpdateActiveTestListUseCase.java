/*
 * Hands a caller-supplied list of tests to the repository's updateActiveTestList on a background
 * AsyncTask and reports completion through a Callback. The asynchronous execute passes its
 * RequestValues to the task. doInBackground forwards the list and wraps any exception.
 * onPostExecute turns the result into either onError or onSuccess with an empty ResponseValue.
 */
package com.syletia.laquesis.domain.useCases.tests;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

import java.util.List;

public class UpdateActiveTestListUseCase extends UseCase<UpdateActiveTestListUseCase.RequestValues, UpdateActiveTestListUseCase.ResponseValue> {

    private AbTestDataRepository repository;

    public UpdateActiveTestListUseCase(AbTestDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public ResponseValue execute(UpdateActiveTestListUseCase.RequestValues requestValues) {
        return null;
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        // The request travels as the task's execute argument, which is why doInBackground reads
        // requestValues[0]; a new task is needed per call because an AsyncTask runs only once.
        new UpdateActiveTestListUseCaseAsyncTask(repository, callback).execute(requestValues);
    }

    private static class UpdateActiveTestListUseCaseAsyncTask extends AsyncTask<UpdateActiveTestListUseCase.RequestValues, Void, AsyncTaskResult<Void>> {

        public AbTestDataRepository abTestDataRepository;
        public Callback<UpdateActiveTestListUseCase.ResponseValue> callback;

        UpdateActiveTestListUseCaseAsyncTask(AbTestDataRepository abTestDataRepository,
                                             Callback<ResponseValue> callback) {
            this.abTestDataRepository = abTestDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<Void> doInBackground(UpdateActiveTestListUseCase.RequestValues... requestValues) {
            try {
                abTestDataRepository.updateActiveTestList(requestValues[0].getTestList());
                // Success carries no payload; only the absence of an error marks it as successful
                // in onPostExecute.
                return new AsyncTaskResult<>(null);
            } catch (Exception e) {
                return new AsyncTaskResult<>(e);
            }
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<Void> asyncTaskResult) {
            // On the main thread, an error goes to onError and returns; anything else is treated
            // as success and produces an empty ResponseValue. With no callback nothing is
            // reported.
            if (asyncTaskResult.getError() != null) {
                if (callback != null) {
                    callback.onError(asyncTaskResult.getError());
                    return;
                }
            }

            if (callback != null) {
                callback.onSuccess(new ResponseValue());
            }

        }
    }

    public static class RequestValues implements UseCase. RequestValues {
        /**
         * Stored as given and passed straight to the repository by the background task.
         */
        private List<AbTest> testList;
        
        public RequestValues(List<AbTest> testList) {
            this.testList = testList;
        }
        public List<AbTest> getTestList() {
            return testList;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {
    }
}
