/*
 * Runs its parent loader's registration against the phone-number registration call instead of the
 * e-mail one.
 */
package pl.velvolin.logic.loaders;

import android.content.Context;

import pl.velvolin.data.net.responses.RegisterResponse;
import pl.velvolin.fragments.myaccount.register.data.RegisterFormModelWithRules;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * Registers an account whose login is a phone number.
 */
public class PhoneRegisterLoader extends RegisterLoader {

    public PhoneRegisterLoader(Context context, RegisterFormModelWithRules model) {
        super(context, model);
    }

    @Override
    protected RegisterResponse register() {
        // The model's email field carries the phone number; the password goes twice, as password
        // and confirmation.
        return AdsConnection.getI2Api().phoneRegister(model.email, model.password, model.password,
                flag(model.rules), flag(model.newsletter));
    }
}
