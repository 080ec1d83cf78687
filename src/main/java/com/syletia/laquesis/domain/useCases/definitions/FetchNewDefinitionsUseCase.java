/*
 * Fetches new definitions and then prunes expired banned flags on a background AsyncTask, and
 * hands the fetched AbTestData to the callback on the main thread. Unlike the full refresh, the
 * data itself travels back inside ResponseValue and is read with getAbTestData. Only execute with
 * a callback does any work, and it ignores the request values.
 */
package com.syletia.laquesis.domain.useCases.definitions;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.AbTestData;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

public class FetchNewDefinitionsUseCase extends UseCase<FetchNewDefinitionsUseCase.RequestValues, FetchNewDefinitionsUseCase.ResponseValue> {

    private AbTestDataRepository abTestDataRepository;

    public FetchNewDefinitionsUseCase(AbTestDataRepository abTestDataRepository) {
        this.abTestDataRepository = abTestDataRepository;
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        return null;
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        new FetchNewDefinitionsUseCaseAsyncTask(abTestDataRepository, callback).execute();
    }

    private static class FetchNewDefinitionsUseCaseAsyncTask extends AsyncTask<Void, Void, AsyncTaskResult<AbTestData>> {

        public AbTestDataRepository abTestDataRepository;
        public Callback<ResponseValue> callback;


        FetchNewDefinitionsUseCaseAsyncTask(AbTestDataRepository abTestDataRepository, Callback<ResponseValue> callback) {
            this.abTestDataRepository = abTestDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<AbTestData> doInBackground(Void... voids) {
            try {
                // The fetch runs first, so a failing fetch throws before any deletion. If the
                // deletion fails instead, the already-fetched data is discarded and only the
                // exception is reported.
                AbTestData abTestData = abTestDataRepository.fetchNewDefinitions(); // get new
                abTestDataRepository.deleteExpiredBannedFlags(); // clear expired banned flags
                return new AsyncTaskResult<>(abTestData);
            } catch (Exception e) {
                return new AsyncTaskResult<>(e);
            }
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<AbTestData> asyncTaskResult) {
            // There are three outcomes: an error goes to onError, non-null data goes to onSuccess,
            // and null data with no error calls neither method, so a caller waiting on the
            // callback gets no signal at all.
            if (asyncTaskResult.getError() != null && callback != null) {
                callback.onError(asyncTaskResult.getError());
            } else if (asyncTaskResult.getResult() != null && callback != null) {
                callback.onSuccess(new ResponseValue(asyncTaskResult.getResult()));
            }
        }
    }

    public static class RequestValues implements UseCase.RequestValues {

    }

    public static class ResponseValue implements UseCase.ResponseValue {

        /**
         * Holds whatever fetchNewDefinitions returned, passed through unchanged.
         */
        private AbTestData abTestData;

        public ResponseValue(AbTestData abTestData) {
            this.abTestData = abTestData;
        }

        public AbTestData getAbTestData() {
            return abTestData;
        }
    }
}
