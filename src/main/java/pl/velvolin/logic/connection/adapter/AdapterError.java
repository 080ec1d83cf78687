/*
 * An unchecked exception that can carry a status, a retrofit Response and a raw error body. A
 * status of -1 means no status is known. getMessage prefixes the status when one is set.
 * parseErrorBody turns the stored body into the requested type with Jackson, and returns null when
 * no body was stored.
 */
package pl.velvolin.logic.connection.adapter;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import lombok.Getter;
import retrofit2.Response;

public class AdapterError extends RuntimeException {
    @Getter
    private final int status;
    @Getter
    private final transient Response response;
    private final String errorBody;


    public AdapterError(String message) {
        this(-1, message);
    }

    public AdapterError(Throwable throwable) {
        super(throwable);
        status = -1;
        response = null;
        errorBody = null;
    }

    public AdapterError(int status, String message) {
        super(message);
        this.status = status;
        response = null;
        errorBody = null;
    }


    public AdapterError(int status, String message, @NonNull Response response, @NonNull String errorBody) {
        super(message);
        this.status = status;
        this.response = response;
        this.errorBody = errorBody;
    }

    @Override
    public String getMessage() {
        // For example, status 404 with message "Not Found" gives "404 Not Found". A status of -1
        // returns the plain message.
        return status == -1 ? super.getMessage() : String.format("%d %s", status, super.getMessage());
    }

    public <T> T parseErrorBody(Class<T> clazz) throws IOException {
        // A new ObjectMapper is made on every call. Malformed JSON surfaces as an IOException for
        // the caller.
        return errorBody != null ? new ObjectMapper().readValue(errorBody, clazz) : null;
    }
}
