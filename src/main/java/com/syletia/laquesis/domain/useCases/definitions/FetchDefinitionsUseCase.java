/*
 * Refreshes every cached definition set off the main thread. execute with a callback starts a new
 * AsyncTask whose doInBackground runs the repository steps in a fixed order and wraps any
 * exception in an AsyncTaskResult. onPostExecute, which AsyncTask runs on the main thread, turns
 * that result into onError or into onSuccess with an empty ResponseValue. The request values are
 * never read.
 */
package com.syletia.laquesis.domain.useCases.definitions;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

public class FetchDefinitionsUseCase extends UseCase<FetchDefinitionsUseCase.RequestValues, FetchDefinitionsUseCase.ResponseValue> {

    private AbTestDataRepository abTestDataRepository;

    public FetchDefinitionsUseCase(AbTestDataRepository abTestDataRepository) {
        this.abTestDataRepository = abTestDataRepository;
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        return null;
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        // A new task is built on every call because an AsyncTask instance can execute only once. A
        // null callback still lets the whole refresh run; it just reports to no one.
        new FetchDefinitionsUseCaseAsyncTask(abTestDataRepository, callback).execute();
    }

    private static class FetchDefinitionsUseCaseAsyncTask extends AsyncTask<Void, Void, AsyncTaskResult<Void>> {

        public AbTestDataRepository abTestDataRepository;
        public Callback<ResponseValue> callback;


        FetchDefinitionsUseCaseAsyncTask(AbTestDataRepository abTestDataRepository, Callback<ResponseValue> callback) {
            this.abTestDataRepository = abTestDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<Void> doInBackground(Void... voids) {
            try {
                // Banned flags are fetched before expired ones are deleted, so the deletion works
                // on the latest list. The first step that throws ends the chain: if
                // fetchActiveFlagList fails, tests and survey ids are not fetched, while
                // banned-flag changes already made stay in place.
                abTestDataRepository.fetchBannedFlagList();
                abTestDataRepository.deleteExpiredBannedFlags();
                abTestDataRepository.fetchActiveFlagList();
                abTestDataRepository.fetchActiveTestList();
                abTestDataRepository.fetchActiveSurveyIdList();
            } catch (Exception e) {
                return new AsyncTaskResult<>(e);
            }
            return new AsyncTaskResult<>((Void) null);
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<Void> asyncTaskResult) {
            // With a null callback an error fails this test and the else branch does nothing, so
            // the failure is dropped silently.
            if (asyncTaskResult.getError() != null && callback != null) {
                callback.onError(asyncTaskResult.getError());
            } else {
                if (callback!=null) {
                    callback.onSuccess(new ResponseValue());
                }
            }
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

    }
}
