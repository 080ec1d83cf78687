/*
 * Asks the repository whether a named flag is on and wraps the boolean in a response. Both forms
 * of execute run on the calling thread. The callback form only adds delivery around the
 * synchronous one, which Laquesis calls directly.
 */
package com.syletia.laquesis.domain.useCases.flags;

import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.UseCase;

/** Whether a flag is on for this user: among the active flags and not banned. */
public class IsFlagEnabledUseCase extends UseCase<IsFlagEnabledUseCase.RequestValues, IsFlagEnabledUseCase.ResponseValue> {

    private AbTestDataRepository abTestDataRepository;

    public IsFlagEnabledUseCase(AbTestDataRepository abTestDataRepository) {
        this.abTestDataRepository = abTestDataRepository;
    }

    @Override
    public ResponseValue execute(RequestValues requestValues) {
        // The flag name is passed as given; no trimming or case change happens here.
        return new ResponseValue(abTestDataRepository.isFlagEnabled(requestValues.flagName));
    }

    /** Reads the flags held in memory, so it answers on the calling thread. */
    @Override
    public void execute(RequestValues requestValues, Callback<ResponseValue> callback) {
        try {
            // Any exception from the repository goes to onError instead of being thrown; with a
            // null callback both outcomes are dropped.
            ResponseValue response = execute(requestValues);
            if (callback != null) {
                callback.onSuccess(response);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String flagName;

        public RequestValues(String flagName) {
            this.flagName = flagName;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {

        private boolean enabled;

        public ResponseValue(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
