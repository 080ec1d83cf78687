package com.syletia.laquesis.common;

/** What a use case run in the background reports: its result or the error that stopped it. */
public interface Callback<T> {

    void onSuccess(T result);

    void onError(Exception error);
}
