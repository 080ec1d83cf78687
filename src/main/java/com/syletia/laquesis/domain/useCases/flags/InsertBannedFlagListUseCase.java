/*
 * Hands a list of flags to the repository to be banned. The synchronous execute does it on the
 * calling thread and lets any exception propagate. The asynchronous one runs it on an AsyncTask
 * and reports to the callback on the main thread. Laquesis calls the synchronous form from
 * banFlags.
 */
package com.syletia.laquesis.domain.useCases.flags;

import android.os.AsyncTask;

import com.syletia.laquesis.common.AsyncTaskResult;
import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.entities.Flag;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

import java.util.List;

/** Bans the given flags (as the server reported them) on a background task, or on the calling thread. */
public class InsertBannedFlagListUseCase extends UseCase<InsertBannedFlagListUseCase.RequestValues, InsertBannedFlagListUseCase.ResponseValue> {

    private AbTestDataRepository abTestDataRepository;

    public InsertBannedFlagListUseCase(AbTestDataRepository abTestDataRepository) {
        this.abTestDataRepository = abTestDataRepository;
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        abTestDataRepository.insertBannedFlagList(requestValues.flags);
        return new ResponseValue();
    }

    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        // The request is passed as the task's single parameter, so doInBackground reads it as
        // params[0].
        new InsertBannedFlagListUseCaseAsyncTask(abTestDataRepository, callback).execute(requestValues);
    }

    private static class InsertBannedFlagListUseCaseAsyncTask extends AsyncTask<RequestValues, Void, AsyncTaskResult<Void>> {

        public AbTestDataRepository abTestDataRepository;
        public Callback<ResponseValue> callback;

        InsertBannedFlagListUseCaseAsyncTask(AbTestDataRepository abTestDataRepository, Callback<ResponseValue> callback) {
            this.abTestDataRepository = abTestDataRepository;
            this.callback = callback;
        }

        @Override
        protected AsyncTaskResult<Void> doInBackground(RequestValues... params) {
            try {
                abTestDataRepository.insertBannedFlagList(params[0].flags);
            } catch (Exception e) {
                // A failure returns early with the exception as the error; otherwise the result is
                // a null Void.
                return new AsyncTaskResult<>(e);
            }
            return new AsyncTaskResult<>((Void) null);
        }

        @Override
        protected void onPostExecute(AsyncTaskResult<Void> asyncTaskResult) {
            // No result is checked here. With no error, the callback always gets onSuccess with an
            // empty ResponseValue, and a null callback hears nothing.
            if (asyncTaskResult.getError() != null && callback != null) {
                callback.onError(asyncTaskResult.getError());
            } else if (callback != null) {
                callback.onSuccess(new ResponseValue());
            }
        }
    }

    public static class RequestValues implements UseCase.RequestValues {

        /**
         * Private, yet read directly by the enclosing use case and its task, as Java allows within
         * one top-level class.
         */
        private List<Flag> flags;

        public RequestValues(List<Flag> flags) {
            this.flags = flags;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {
    }
}
