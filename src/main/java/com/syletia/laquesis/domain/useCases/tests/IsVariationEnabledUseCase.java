/*
 * Decides whether a given variation of an A/B test is currently active for this client. execute
 * normalizes the request by lower-casing and trimming it, turning null into an empty string. It
 * then checks that the variation name is a single letter and scans the repository's active test
 * list for an entry whose name and variation equal the request. On a match it returns active and,
 * in the background, hands that single test to the repository's updateActiveTestList. Otherwise,
 * or when validation throws, it returns the default inactive response.
 */
package com.syletia.laquesis.domain.useCases.tests;

import android.os.AsyncTask;

import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

import java.util.ArrayList;
import java.util.List;

public class IsVariationEnabledUseCase extends UseCase<IsVariationEnabledUseCase.RequestValues, IsVariationEnabledUseCase.ResponseValue> {

    private AbTestDataRepository repository;

    public IsVariationEnabledUseCase(AbTestDataRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns true or throws; it never returns false. After lower-casing and trimming, the name
     * must be one to ten letters, a hyphen and one or more digits, so "ABC-12 " passes while
     * "abcdefghijk-1" (eleven letters) and "abc12" fail.
     */
    public boolean isTestNameValid (String testName) throws Exception {
        if (testName == null || testName.isEmpty()) {
            throw new Exception("Invalid test name! The test name should have a JIRA ticket id format.");
        }
        else {
            if (!testName.toLowerCase().trim().matches("^[a-z]{1,10}-\\d+$")) {
                throw new Exception("Invalid test name! The test name should have a JIRA ticket id format.");
            }
        }
        return true;
    }

    /**
     * Accepts exactly one letter after lower-casing and trimming: " B" passes, while "bb" and "1"
     * throw. Returns true or throws.
     */
    public boolean isVariationNameValid (String variationName) throws Exception {
        if (variationName == null || variationName.isEmpty()) {
            throw new Exception("Invalid variation name! The variation name should contain only one character.");
        }
        else {
            if (!variationName.toLowerCase().trim().matches("^[a-z]$")) {
                throw new Exception("Invalid variation name! The variation name should contain only one character.");
            }
        }
        return true;
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {

        String testName = requestValues.getTestName();
        String variationName = requestValues.getVariationName();
        ResponseValue responseValue = new ResponseValue();

        try {
            // A failed check, for example the empty variation produced from a null one, lands in
            // the catch below and leaves the response inactive.
            isVariationNameValid(variationName);

            for (AbTest abTest : repository.getActiveTestList()) {
                // Comparison is case-sensitive against the already lower-cased request, so a
                // stored name only matches when it is lower-case itself. Example: RequestValues("
                // ABC-12", "B") matches a test named "abc-12" with variation "b".
                if (abTest.getName().equals(testName)) {
                    if (abTest.getVariation().equals(variationName)){
                        // The result is returned at once without waiting for this update to
                        // finish, and any failure inside the update is only logged.
                        new UpdateActiveTestListAsyncTask(repository).execute(abTest);
                        responseValue.setActive(true);
                        return responseValue;
                    }
                }
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }

        return responseValue;
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {

    }

    private static class UpdateActiveTestListAsyncTask extends AsyncTask<AbTest, Void, Void> {

        public AbTestDataRepository abTestDataRepository;

        UpdateActiveTestListAsyncTask(AbTestDataRepository abTestDataRepository) {
            this.abTestDataRepository = abTestDataRepository;
        }

        @Override
        protected Void doInBackground(AbTest... abTest) {
            try {
                List<AbTest> activeTestList = new ArrayList<>();
                activeTestList.add(abTest[0]);
                abTestDataRepository.updateActiveTestList(activeTestList);
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
            return null;
        }

    }

    public static class RequestValues implements UseCase.RequestValues {
        private String testName;
        private String variationName;

        public RequestValues(String testName, String variationName) {
            this.testName = testName;
            this.variationName = variationName;
        }

        /**
         * Null becomes an empty string, so execute never compares against a null name.
         */
        String getTestName() {
            return testName != null ? testName.toLowerCase().trim() : "";
        }

        String getVariationName() {
            return variationName != null ? variationName.toLowerCase().trim() : "";
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {

        /**
         * Stays false when built with the no-argument constructor, which execute relies on for
         * every non-matching or failing path.
         */
        private boolean active;

        public ResponseValue(boolean active) {
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public ResponseValue() {
        }

    }
}
