/*
 * Loads a single survey by id on an AsyncTask. The repository's getSurveyForId is tried first, and
 * fetchSurvey is called only when that returns null. The callback form of execute starts the task.
 * doInBackground does the lookup off the main thread and wraps either the SurveyData or the caught
 * exception in an AsyncTaskResult. onPostExecute then maps that result to onError or onSuccess on
 * the main thread.
 */
package com.syletia.laquesis.domain.useCases.surveys;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.SurveyData;
import com.syletia.laquesis.domain.repository.SurveyDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

public class SurveyByIdUseCase extends UseCase<SurveyByIdUseCase.RequestValues, SurveyByIdUseCase.ResponseValue> {

    private SurveyDataRepository surveyDataRepository;

    public SurveyByIdUseCase(SurveyDataRepository surveyDataRepository) {
        this.surveyDataRepository = surveyDataRepository;
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        return null;
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        // An AsyncTask instance can run only once, so a fresh task is built for every call.
        new SurveyByIdUseCaseAsyncTask(surveyDataRepository, callback).execute(requestValues);
    }

    private static class SurveyByIdUseCaseAsyncTask extends AsyncTask<SurveyByIdUseCase.RequestValues, Void, AsyncTaskResult<SurveyData>> {
        public Callback<ResponseValue> callback;
        public SurveyDataRepository surveyDataRepository;

        SurveyByIdUseCaseAsyncTask(SurveyDataRepository surveyDataRepository, Callback<ResponseValue> callback) {
            this.surveyDataRepository = surveyDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<SurveyData> doInBackground(SurveyByIdUseCase.RequestValues... params) {
            try {
                // Only the first request is read, and any further varargs are ignored. Calling
                // with no request throws an index exception, which the catch below turns into an
                // error result.
                String surveyId = params[0].surveyId;
                SurveyData surveyForId = surveyDataRepository.getSurveyForId(surveyId);
                // A non-null result from getSurveyForId skips fetchSurvey entirely. For example,
                // an id that getSurveyForId already returns leads to a single repository call, not
                // two.
                if (surveyForId == null) {
                    surveyForId = surveyDataRepository.fetchSurvey(surveyId);
                }
                return new AsyncTaskResult<>(surveyForId);
            } catch (Exception e) {
                // An exception from either repository call becomes an error result, so it reaches
                // onError and is not thrown on the worker thread.
                return new AsyncTaskResult<>(e);
            }
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<SurveyData> e) {
            if(e.getError() != null && callback!=null) {
                callback.onError(e.getError());
                return;
            }
            // If fetchSurvey also returns null, the result and the error are both null, and
            // neither callback is invoked.
            if(e.getResult() != null && callback!=null)
                callback.onSuccess(new ResponseValue(e.getResult()));
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        /**
         * This id is used for both the getSurveyForId lookup and the fetchSurvey fallback.
         */
        private String surveyId;

        public RequestValues(String surveyId) {
            this.surveyId = surveyId;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {

        private SurveyData surveyData;

        public ResponseValue(SurveyData surveyData) {
            this.surveyData = surveyData;
        }

        public SurveyData getSurveyData() {
            return surveyData;
        }
    }

}
