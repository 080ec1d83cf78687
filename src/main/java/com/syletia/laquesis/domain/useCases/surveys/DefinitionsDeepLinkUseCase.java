/*
 * Turns a deep link into overridden A/B test definitions and reports whether QA mode came on. The
 * callback form of execute builds a nested task and calls executeInBackground, which starts a new
 * Thread running applyDefinitions and returns at once. applyDefinitions hands the link to the A/B
 * test repository. Only when that call returns true does it refetch the active tests and flags and
 * save a config with fixed 120-minute test and flag expiries. The outcome reaches the caller's
 * Callback from that worker thread, as onError with the caught exception or as onSuccess with a
 * ResponseValue holding the flag.
 */
package com.syletia.laquesis.domain.useCases.surveys;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.AbTestDataConfig;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.repository.SurveyDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

public class DefinitionsDeepLinkUseCase extends UseCase<DefinitionsDeepLinkUseCase.RequestValues, DefinitionsDeepLinkUseCase.ResponseValue> {

    private SurveyDataRepository surveyDataRepository;
    private AbTestDataRepository abTestDataRepository;

    public DefinitionsDeepLinkUseCase(SurveyDataRepository surveyDataRepository, AbTestDataRepository abTestDataRepository) {
        this.surveyDataRepository = surveyDataRepository;
        this.abTestDataRepository = abTestDataRepository;
    }

    @Override
    public DefinitionsDeepLinkUseCase.ResponseValue execute(DefinitionsDeepLinkUseCase.RequestValues requestValues) {
        return null;
    }

    @Override
    public void execute(DefinitionsDeepLinkUseCase.RequestValues requestValues, Callback<DefinitionsDeepLinkUseCase.ResponseValue> callback) {
        // A new task object is made for each call, so overlapping calls each get their own thread
        // and callback. The request is passed as is to executeInBackground.
        new DefinitionsDeepLinkUseCaseAsyncTask(surveyDataRepository, abTestDataRepository, callback).executeInBackground(requestValues);
    }

    private static class DefinitionsDeepLinkUseCaseAsyncTask extends AsyncTask<DefinitionsDeepLinkUseCase.RequestValues, Void, AsyncTaskResult<DefinitionsDeepLinkUseCase.ResponseValue>> {
        public Callback<ResponseValue> callback;
        public SurveyDataRepository surveyDataRepository;
        public AbTestDataRepository abTestDataRepository;

        DefinitionsDeepLinkUseCaseAsyncTask(SurveyDataRepository surveyDataRepository, AbTestDataRepository abTestDataRepository, Callback<ResponseValue> callback) {
            this.surveyDataRepository = surveyDataRepository;
            this.abTestDataRepository = abTestDataRepository;
            this.callback = callback;
        }

        /**
         * Each call starts its own unpooled Thread. Both the repository work and the callback
         * therefore run off the caller's thread, and this method returns before any of that work
         * is done.
         */
        void executeInBackground(DefinitionsDeepLinkUseCase.RequestValues repo) {
            new Thread(() -> applyDefinitions(repo)).start();
        }

        /**
         * If overrideDefinitions returns false, the fetches and the config save are skipped, and
         * the run still ends in onSuccess with qaEnabled false.
         */
        private void applyDefinitions(DefinitionsDeepLinkUseCase.RequestValues requestValues) {
            boolean qaEnabled;
            try {
                qaEnabled = abTestDataRepository.overrideDefinitions(requestValues.deepLink);
                if (qaEnabled) {
                    abTestDataRepository.fetchActiveTestList();
                    abTestDataRepository.fetchActiveFlagList();
                    // The current banned-flags expiry is read first so the new config can carry it
                    // over unchanged. Only the other two expiry values are replaced.
                    int expireBannedFlagsInMinutes = abTestDataRepository.getAbTestDataConfig().getExpireBannedFlagsInMinutes();
                    // set expire abTest and flag time to 120, keeping the banned flags expiry
                    AbTestDataConfig config = new AbTestDataConfig(120, 120, expireBannedFlagsInMinutes);
                    // Nothing is rolled back on failure. If the save or an earlier fetch throws,
                    // steps that already finished stay applied and only onError is reported.
                    abTestDataRepository.saveAbTestConfig(config);
                }
            } catch (Exception e) {
                // With a null callback, errors are dropped silently and the method still returns
                // without reporting success.
                if (callback != null) {
                    callback.onError(e);
                }
                // The early return stops onSuccess from also firing. A run with a non-null
                // callback therefore makes exactly one callback.
                return;
            }
            if (callback != null) {
                // qaEnabled is always assigned at this point, because every path through the catch
                // block returns.
                callback.onSuccess(new ResponseValue(qaEnabled));
            }
        }

        @Override
        protected AsyncTaskResult<DefinitionsDeepLinkUseCase.ResponseValue> doInBackground(DefinitionsDeepLinkUseCase.RequestValues... params) {
            try {
                return new AsyncTaskResult<>(null);
            } catch (Exception e) {
                return new AsyncTaskResult<>(e);
            }
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<DefinitionsDeepLinkUseCase.ResponseValue> e) {
            if(e.getError() != null && callback!=null) {
                callback.onError(e.getError());
                return;
            }
            if(e.getResult() != null && callback!=null)
                callback.onSuccess(new ResponseValue(e.getResult().isQAEnabled()));
        }
    }

    public static class RequestValues implements UseCase.RequestValues {
        /**
         * The link is private to this class, but the nested task can read it because both sit in
         * the same outer class. It is passed to overrideDefinitions with no null or format check.
         */
        private String deepLink;

        public RequestValues(String deepLink) {
            this.deepLink = deepLink;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        boolean qaEnabled;

        /**
         * The constructor is package-private, so only code in this package can build a response.
         */
        ResponseValue(boolean qaEnabled) {
            this.qaEnabled = qaEnabled;
        }

        public boolean isQAEnabled() {
            return qaEnabled;
        }
    }

}
