package pl.velvolin.logic.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import pl.norravia.android.loaders.results.LoaderResult;
import pl.velvolin.data.net.responses.RegisterResponse;
import pl.velvolin.fragments.myaccount.register.data.RegisterFormModelWithRules;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * Registers an account by its e-mail, with the terms accepted or not and the newsletter wanted or
 * not; the server answers with the form's errors where it refuses.
 */
public class RegisterLoader extends AsyncTaskLoader<LoaderResult<RegisterResponse>> {

    protected final RegisterFormModelWithRules model;

    private LoaderResult<RegisterResponse> cachedResult;
    /** Set once this loader's one request is under way; a restart before its result waits for it. */
    private boolean requested;

    public RegisterLoader(Context context, RegisterFormModelWithRules model) {
        super(context);
        this.model = model;
    }

    @Override
    protected void onStartLoading() {
        if (cachedResult != null) {
            deliverResult(cachedResult);
        } else if (!requested) {
            requested = true;
            forceLoad();
        }
    }

    @Override
    public void deliverResult(LoaderResult<RegisterResponse> data) {
        cachedResult = data;
        super.deliverResult(data);
    }

    @Override
    public LoaderResult<RegisterResponse> loadInBackground() {
        LoaderResult<RegisterResponse> result = new LoaderResult<>();
        try {
            result.result = register();
        } catch (Exception e) {
            result.error = e;
        }
        return result;
    }

    protected RegisterResponse register() {
        return AdsConnection.getI2Api().register(model.email, model.password, model.password,
                flag(model.rules), flag(model.newsletter));
    }

    protected static String flag(boolean on) {
        return on ? "1" : "0";
    }
}
