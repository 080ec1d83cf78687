/*
 * Collects the registration form and picks a registration connection by the shape of the login. It
 * then shows what that connection reports back through the Callback methods. A click builds the
 * model from the trimmed login, the untrimmed password and the two check boxes, and records in
 * byPhone whether the login looked like a phone number. It then disables the button and starts the
 * call. onSuccess tells the host activity 1 for a phone registration and 0 otherwise; either error
 * callback re-enables the button and shows its text.
 */
package pl.velvolin.fragments.myaccount.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import pl.velvolin.R;
import pl.velvolin.fragments.LoaderManagerProvider;
import pl.velvolin.fragments.ManageViaEmailResultFragment;
import pl.velvolin.fragments.myaccount.register.data.PhoneRegisterFormDataConnectionLoaderImpl;
import pl.velvolin.fragments.myaccount.register.data.RegisterFormDataConnection;
import pl.velvolin.fragments.myaccount.register.data.RegisterFormDataConnectionLoaderImpl;
import pl.velvolin.fragments.myaccount.register.data.RegisterFormModelWithRules;

/**
 * The registration form: the login (an e-mail, or a phone number, which registers by phone), the
 * password, the terms and the newsletter. The server's errors show under the form; a registration
 * that succeeds goes to the screen's result (source 1 where it was by phone).
 */
public class RegisterFragment extends Fragment implements RegisterFormDataConnection.Callback, LoaderManagerProvider {

    private EditText login;
    private EditText password;
    private CheckBox rules;
    private CheckBox newsletter;
    private TextView errors;
    private View send;
    /**
     * Set on every send and read in onSuccess, so the result matches the login of the latest
     * attempt.
     */
    private boolean byPhone;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        login = (EditText) view.findViewById(R.id.register_login);
        password = (EditText) view.findViewById(R.id.register_password);
        rules = (CheckBox) view.findViewById(R.id.register_rules);
        newsletter = (CheckBox) view.findViewById(R.id.register_newsletter);
        errors = (TextView) view.findViewById(R.id.register_errors);
        send = view.findViewById(R.id.register_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        return view;
    }

    private void register() {
        String loginText = login.getText().toString().trim();
        byPhone = isPhone(loginText);
        // The name is passed as null. The password is not trimmed, so spaces in it are kept.
        RegisterFormModelWithRules model = new RegisterFormModelWithRules(loginText, password.getText().toString(),
                null, rules.isChecked(), newsletter.isChecked());
        // The fragment is passed twice: once as the callback and once as the provider of the
        // loader manager.
        RegisterFormDataConnection<RegisterFormModelWithRules> connection = byPhone
                ? new PhoneRegisterFormDataConnectionLoaderImpl(getContext(), this, this)
                : new RegisterFormDataConnectionLoaderImpl(getContext(), this, this);
        send.setEnabled(false);
        errors.setVisibility(View.GONE);
        connection.callRegistration(model);
    }

    /** A login of digits (with a leading + and spaces) is a phone number. */
    static boolean isPhone(String login) {
        // Example: "+12 345 678" becomes "+12345678", which matches an optional plus followed by 8
        // digits. "12 34" becomes "1234", only 4 digits, so it counts as an e-mail login. Any
        // letter or @ also makes it false.
        String digits = login.replace(" ", "");
        return digits.matches("\\+?\\d{6,}");
    }

    @Override
    public void onSuccess() {
        ((ManageViaEmailResultFragment.ManageViaEmailListener) getActivity()).showSuccess(byPhone ? 1 : 0);
    }

    @Override
    public void onConnectionError(Exception e) {
        showErrors(getString(R.string.connection_error));
    }

    @Override
    public void onFormErrors(Map<String, Object> formErrors) {
        // Null form errors mean the server gave no detail, so the default message shows. Otherwise
        // every error value is joined one per line, in the map's iteration order.
        showErrors(formErrors == null ? getString(R.string.error_default) : TextUtils.join("\n", formErrors.values()));
    }

    private void showErrors(String text) {
        send.setEnabled(true);
        errors.setText(text);
        errors.setVisibility(View.VISIBLE);
    }
}
