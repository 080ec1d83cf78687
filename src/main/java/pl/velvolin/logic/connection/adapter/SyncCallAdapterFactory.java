/*
 * Makes Retrofit interface methods with a plain answer type run synchronously. get gives every
 * return type but Call an adapter whose adapt executes the call, returns the decoded body, and
 * turns I/O failures and non-success statuses into AdapterError, blocking the calling thread
 * meanwhile.
 */
package pl.velvolin.logic.connection.adapter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets API methods return their answer itself: the call runs at once on the calling thread, and
 * a failed call throws an {@link AdapterError} with the HTTP status and the error body.
 */
public final class SyncCallAdapterFactory extends CallAdapter.Factory {

    public static SyncCallAdapterFactory create() {
        return new SyncCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(final Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Null makes Retrofit try its other adapters, so methods returning Call keep their usual
        // asynchronous handling.
        if (getRawType(returnType) == Call.class) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return returnType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                Response<Object> response;
                try {
                    response = call.execute();
                } catch (IOException e) {
                    throw new AdapterError(e);
                }
                if (!response.isSuccessful()) {
                    // Falls back to an empty string when there is no error body or reading it
                    // fails.
                    String errorBody = "";
                    try {
                        if (response.errorBody() != null) {
                            errorBody = response.errorBody().string();
                        }
                    } catch (IOException ignored) {
                    }
                    throw new AdapterError(response.code(), response.message(), response, errorBody);
                }
                // Can be null on success, as for a 204 answer.
                return response.body();
            }
        };
    }
}
