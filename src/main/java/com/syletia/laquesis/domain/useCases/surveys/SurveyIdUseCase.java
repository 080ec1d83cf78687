/*
 * Gives the list of survey ids held by the A/B test repository, in two forms. The blocking execute
 * returns the repository's current list right away, with no refresh. The callback form runs an
 * AsyncTask that first calls fetchActiveSurveyIdList and then reads the list, so the callback sees
 * the list as it stands after that refresh. Errors and results reach the callback on the main
 * thread through onPostExecute.
 */
package com.syletia.laquesis.domain.useCases.surveys;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.SurveyId;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

import java.util.List;

public class SurveyIdUseCase extends UseCase<SurveyIdUseCase.RequestValues, SurveyIdUseCase.ResponseValue> {

    private AbTestDataRepository abTestDataRepository;

    public SurveyIdUseCase(AbTestDataRepository abTestDataRepository) {
        this.abTestDataRepository = abTestDataRepository;
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        // A new task is made per call. The request carries no data and is not read by the task.
        new SurveyIdUseCaseAsyncTask(abTestDataRepository, callback).execute(requestValues);
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        // This path only reads what the repository already holds. A caller that needs fresh ids
        // must use the callback form, which fetches first.
        return new ResponseValue(abTestDataRepository.getSurveyIdList());
    }

    private static class SurveyIdUseCaseAsyncTask extends AsyncTask<SurveyIdUseCase.RequestValues, Void, AsyncTaskResult<List<SurveyId>>> {

        public Callback<ResponseValue> callback;
        public AbTestDataRepository abTestDataRepository;

        SurveyIdUseCaseAsyncTask(AbTestDataRepository abTestDataRepository, Callback<ResponseValue> callback) {
            this.abTestDataRepository = abTestDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<List<SurveyId>> doInBackground(SurveyIdUseCase.RequestValues... params) {
            try {
                // The fetch has to finish before getSurveyIdList below runs. If it throws, the
                // list is not read at all and the exception is reported.
                abTestDataRepository.fetchActiveSurveyIdList();
                // The list is read after the fetch and is not checked for emptiness. An empty list
                // still counts as a successful result.
                List<SurveyId> surveyIdList = abTestDataRepository.getSurveyIdList();
                return new AsyncTaskResult<>(surveyIdList);
            } catch (Exception e) {
                return new AsyncTaskResult<>(e);
            }
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<List<SurveyId>> e) {
            if(e.getError() != null && callback != null) {
                callback.onError(e.getError());
                return;
            }
            // Only a null list skips the callback, while an empty list is still passed to
            // onSuccess.
            if(e.getResult() != null && callback != null)
                callback.onSuccess(new ResponseValue(e.getResult()));
        }
    }

    /**
     * The request is empty because both execute forms take everything they need from the
     * repository.
     */
    public static class RequestValues implements UseCase.RequestValues {

        public RequestValues() {

        }

    }

    public static class ResponseValue implements UseCase.ResponseValue {

        private List<SurveyId> activeSurveyIds;

        public ResponseValue(List<SurveyId> activeSurveyIds) {
            this.activeSurveyIds = activeSurveyIds;
        }

        public List<SurveyId> getActiveSurveyIds() {
            return activeSurveyIds;
        }
    }

}
