/*
 * Resolves a trigger name to a survey id on an AsyncTask, using the A/B test repository. The
 * callback form of execute starts the task with the request. doInBackground calls
 * getSurveyIdForTrigger off the main thread and wraps either the id or the thrown exception.
 * onPostExecute runs on the main thread and reports an error, the id, or, when the lookup gave
 * null, a new Exception with a fixed message. As a result, every run with a non-null callback ends
 * in exactly one callback.
 */
package com.syletia.laquesis.domain.useCases.surveys;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.SurveyId;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.repository.SurveyDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

public class SurveyByTriggerNameUseCase extends UseCase<SurveyByTriggerNameUseCase.RequestValues, SurveyByTriggerNameUseCase.ResponseValue> {

    private SurveyDataRepository surveyDataRepository;
    private AbTestDataRepository abTestDataRepository;

    public SurveyByTriggerNameUseCase(SurveyDataRepository surveyDataRepository, AbTestDataRepository abTestDataRepository) {
        this.surveyDataRepository = surveyDataRepository;
        this.abTestDataRepository = abTestDataRepository;
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        return null;
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        // A new task is built for each call, since an AsyncTask instance cannot be executed twice.
        new SurveyByTriggerNameUseCaseAsyncTask(surveyDataRepository, abTestDataRepository, callback).execute(requestValues);
    }

    private static class SurveyByTriggerNameUseCaseAsyncTask extends AsyncTask<SurveyByTriggerNameUseCase.RequestValues, Void, AsyncTaskResult<SurveyId>> {
        public Callback<ResponseValue> callback;
        public SurveyDataRepository surveyDataRepository;
        public AbTestDataRepository abTestDataRepository;

        SurveyByTriggerNameUseCaseAsyncTask(SurveyDataRepository surveyDataRepository, AbTestDataRepository abTestDataRepository, Callback<ResponseValue> callback) {
            this.surveyDataRepository = surveyDataRepository;
            this.abTestDataRepository = abTestDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<SurveyId> doInBackground(SurveyByTriggerNameUseCase.RequestValues... params) {
            try {
                // Only the first request is used. An empty varargs array throws inside the try
                // block and is reported as an error.
                String surveyTrigger = params[0].triggerName;
                // getSurveyIdForTrigger may return null, and that case is handled in onPostExecute
                // rather than here.
                SurveyId surveyId = abTestDataRepository.getSurveyIdForTrigger(surveyTrigger);
                return new AsyncTaskResult<>(surveyId);
            } catch (Exception e) {
                return new AsyncTaskResult<>(e);
            }
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<SurveyId> e) {
            // A repository exception takes priority over every other case and is passed to onError
            // unchanged.
            if(e.getError() != null && callback!=null) {
                callback.onError(e.getError());
                return;
            }
            if(e.getResult() != null && callback!=null) {
                callback.onSuccess(new ResponseValue(e.getResult()));
                // The return keeps the null-result branch below from also reporting an error.
                return;
            }
            // A null id with no exception is turned into onError. Callers therefore see an unknown
            // trigger as an error rather than as a success carrying null.
            if(e.getResult() == null && callback!=null)
                callback.onError(new Exception("Survey Id doesn't exists anymore"));
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        /**
         * This name is passed unchanged to getSurveyIdForTrigger, with no null or empty check.
         */
        private String triggerName;

        public RequestValues(String triggerName) {
            this.triggerName = triggerName;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {

        /**
         * This field is never null when the response comes from the task, because a null id takes
         * the onError branch instead.
         */
        private SurveyId surveyId;

        public ResponseValue(SurveyId surveyId) {
            this.surveyId = surveyId;
        }

        public SurveyId getSurveyId() {
            return surveyId;
        }
    }

}
