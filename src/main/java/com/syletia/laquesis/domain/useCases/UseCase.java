package com.syletia.laquesis.domain.useCases;

import com.syletia.laquesis.common.Callback;

/**
 * One thing the SDK does: run on the calling thread ({@link #execute(RequestValues)}) or in the
 * background with its outcome given to a callback.
 */
public abstract class UseCase<Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> {

    public abstract P execute(Q requestValues);

    public abstract void execute(Q requestValues, Callback<P> callback);

    /** What a use case is asked with. */
    public interface RequestValues {
    }

    /** What a use case answers. */
    public interface ResponseValue {
    }
}
