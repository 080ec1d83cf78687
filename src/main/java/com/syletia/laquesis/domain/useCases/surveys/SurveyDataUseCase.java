/*
 * Fetches a survey by id on an AsyncTask. Unlike the by-id lookup, it calls fetchSurvey directly
 * without first checking getSurveyForId. The callback form of execute starts the task.
 * doInBackground wraps the fetched SurveyData or the caught exception. onPostExecute delivers
 * onError or onSuccess on the main thread.
 */
package com.syletia.laquesis.domain.useCases.surveys;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.SurveyData;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.repository.SurveyDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

public class SurveyDataUseCase extends UseCase<SurveyDataUseCase.RequestValues, SurveyDataUseCase.ResponseValue> {

    private SurveyDataRepository surveyDataRepository;

    public SurveyDataUseCase(SurveyDataRepository surveyDataRepository) {
        this.surveyDataRepository = surveyDataRepository;
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        return null;
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        // Each call gets its own task, because an AsyncTask instance can run only once.
        new SurveyDataUseCaseAsyncTask(surveyDataRepository, callback).execute(requestValues);
    }

    private static class SurveyDataUseCaseAsyncTask extends AsyncTask<SurveyDataUseCase.RequestValues, Void, AsyncTaskResult<SurveyData>> {
        public Callback<ResponseValue> callback;
        public SurveyDataRepository surveyDataRepository;
        public AbTestDataRepository abTestDataRepository;

        SurveyDataUseCaseAsyncTask(SurveyDataRepository surveyDataRepository, Callback<ResponseValue> callback) {
            this.surveyDataRepository = surveyDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<SurveyData> doInBackground(SurveyDataUseCase.RequestValues... params) {
            try {
                // Only the first request is read. A missing request or any exception thrown by
                // fetchSurvey ends up as an error result.
                SurveyData surveyData = surveyDataRepository.fetchSurvey(params[0].surveyId);
                return new AsyncTaskResult<>(surveyData);
            } catch (Exception e) {
                return new AsyncTaskResult<>(e);
            }
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<SurveyData> e) {
            // The error check comes first, so an exception is reported even though the result is
            // null in that case.
            if(e.getError() != null && callback!=null) {
                callback.onError(e.getError());
                return;
            }
            // If fetchSurvey returns null without throwing, neither callback fires and the caller
            // hears nothing.
            if(e.getResult() != null && callback!=null)
                callback.onSuccess(new ResponseValue(e.getResult()));
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        /**
         * This id is passed unchanged to fetchSurvey.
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
