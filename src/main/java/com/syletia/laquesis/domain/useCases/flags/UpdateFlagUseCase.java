/*
 * Replaces the repository's active flag list with the flags carried in RequestValues, on a
 * background AsyncTask. The outcome comes back on the main thread as onError, or as onSuccess with
 * an empty ResponseValue. Only execute with a callback does this work.
 */
package com.syletia.laquesis.domain.useCases.flags;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.Flag;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

import java.util.List;

public class UpdateFlagUseCase extends UseCase<UpdateFlagUseCase.RequestValues, UpdateFlagUseCase.ResponseValue> {

    private AbTestDataRepository abTestDataRepository;

    public UpdateFlagUseCase(AbTestDataRepository abTestDataRepository) {
        this.abTestDataRepository = abTestDataRepository;
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        return null;
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        // The request values are passed as the task's single parameter, so inside doInBackground
        // they arrive as params[0].
        new UpdateFlagUseCaseAsyncTask(abTestDataRepository, callback).execute(requestValues);
    }

    private static class UpdateFlagUseCaseAsyncTask extends AsyncTask<UpdateFlagUseCase.RequestValues, Void, AsyncTaskResult<Void>> {

        public AbTestDataRepository abTestDataRepository;
        public Callback<ResponseValue> callback;


        UpdateFlagUseCaseAsyncTask(AbTestDataRepository abTestDataRepository, Callback<ResponseValue> callback) {
            this.abTestDataRepository = abTestDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<Void> doInBackground(UpdateFlagUseCase.RequestValues... params) {
            try {
                // Only params[0] is read. If requestValues was null, reading flags throws a
                // NullPointerException here, which is caught and reported through onError.
                abTestDataRepository.updateActiveFlagList(params[0].flags);
            } catch (Exception e) {
                return new AsyncTaskResult<>(e);
            }
            return new AsyncTaskResult<>((Void) null);
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<Void> asyncTaskResult) {
            // Any result without an error counts as success, because a Void result is always null.
            // With a null callback, neither outcome is reported.
            if (asyncTaskResult.getError() != null && callback != null) {
                callback.onError(asyncTaskResult.getError());
            } else {
                if (callback!=null) {
                    callback.onSuccess(new ResponseValue());
                }
            }
        }
    }

    public static class RequestValues implements UseCase.RequestValues {

        /**
         * This list is handed to updateActiveFlagList unchanged. It is private, but the nested
         * task can still read it because it sits inside the same enclosing use case.
         */
        private List<Flag> flags;

        public RequestValues(List<Flag> flags) {
            this.flags = flags;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {

    }
}
