/*
 * Contract for sending a registration model and getting back success, a connection failure, or
 * field-level form errors.
 */
package pl.velvolin.fragments.myaccount.register.data;

import java.util.Map;

public interface RegisterFormDataConnection<T extends RegisterFormModel> {
    void callRegistration(T regModel);

    interface Callback {
        void onSuccess();

        void onConnectionError(Exception e);

        void onFormErrors(Map<String, Object> formErrors);
    }
}
