/*
 * Gives the list of banned flags in two ways. The synchronous execute returns the repository's
 * held list as it stands, with no clean-up. The asynchronous one runs on an AsyncTask: it first
 * deletes the expired bans, then reads the banned flags back from the device, and hands the list
 * or the failure to the callback on the main thread.
 */
package com.syletia.laquesis.domain.useCases.flags;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.Flag;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

import java.util.List;

/**
 * Gives the banned flags: synchronously as the repository holds them, or asynchronously after the
 * expired bans are dropped.
 */
public class FetchBannedFlagListUseCase extends UseCase<FetchBannedFlagListUseCase.RequestValues, FetchBannedFlagListUseCase.ResponseValue> {

    private AbTestDataRepository abTestDataRepository;

    public FetchBannedFlagListUseCase(AbTestDataRepository abTestDataRepository) {
        this.abTestDataRepository = abTestDataRepository;
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        return new ResponseValue(abTestDataRepository.getBannedFlagList());
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        new FetchBannedFlagListUseCaseAsyncTask(abTestDataRepository, callback).execute();
    }

    /**
     * Static, so it holds only the repository and callback passed in, not the use case.
     */
    private static class FetchBannedFlagListUseCaseAsyncTask extends AsyncTask<Void, Void, AsyncTaskResult<List<Flag>>> {

        public AbTestDataRepository abTestDataRepository;
        public Callback<ResponseValue> callback;

        FetchBannedFlagListUseCaseAsyncTask(AbTestDataRepository abTestDataRepository, Callback<ResponseValue> callback) {
            this.abTestDataRepository = abTestDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<List<Flag>> doInBackground(Void... params) {
            try {
                // Deleting first means the list read next holds no ban that has already expired.
                abTestDataRepository.deleteExpiredBannedFlags();
                return new AsyncTaskResult<>(abTestDataRepository.fetchBannedFlagList());
            } catch (Exception e) {
                return new AsyncTaskResult<>(e);
            }
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<List<Flag>> asyncTaskResult) {
            // An error wins over a result, and a null callback drops both. A null list with no
            // error reaches neither method.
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

        private List<Flag> bannedFlagList;

        public ResponseValue(List<Flag> bannedFlagList) {
            this.bannedFlagList = bannedFlagList;
        }

        public List<Flag> getBannedFlagList() {
            return bannedFlagList;
        }
    }
}
