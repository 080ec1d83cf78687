/*
 * Runs a registration request through a support LoaderManager and turns the loader outcome into
 * calls on the Callback. callRegistration bundles the model and restarts the loader. The callbacks
 * build the loader through the overridable createRegisterLoader, map the response status to
 * success or form errors, and destroy the loader when it finishes. If the LoaderManager cannot be
 * obtained, the call is skipped without telling the callback.
 */
package pl.velvolin.fragments.myaccount.register.data;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;

import pl.norravia.android.loader.callbacks.ResultLoaderCallbacks;
import pl.norravia.android.loaders.results.LoaderResult;
import pl.velvolin.data.net.responses.RegisterResponse;
import pl.velvolin.fragments.LoaderManagerProvider;
import pl.velvolin.logic.loaders.RegisterLoader;

public class RegisterFormDataConnectionLoaderImpl implements RegisterFormDataConnection<RegisterFormModelWithRules> {
    /**
     * This fixed id ties restartLoader in callRegistration to destroyLoader in loadFinished.
     */
    private static final int LOADER_REGISTER = 1001;
    protected static final String KEY_MODEL = "model";

    protected Context mContext;
    private LoaderManagerProvider mLoaderProvider;
    private Callback callback;

    ResultLoaderCallbacks<RegisterResponse> registerCallbacks = new ResultLoaderCallbacks<RegisterResponse>() {
        @Override
        public Loader<LoaderResult<RegisterResponse>> onCreateMyLoader(int i, Bundle args) {
            return createRegisterLoader(args);
        }

        @Override
        public void errorOccured(Exception exception) {
            callback.onConnectionError(exception);
        }

        @Override
        public void calledSuccessfully(RegisterResponse result) {
            // The comparison is exact and case-sensitive. Any other status, including null, is
            // treated as a form-error response.
            if ("ok".equals(result.getStatus())) {
                callback.onSuccess();
            } else {
                callback.onFormErrors(result.getFormErrors());
            }


        }

        @Override
        public void loadFinished(LoaderResult<RegisterResponse> result) {
            super.loadFinished(result);
            LoaderManager lm = getLoaderManager();
            if (lm != null) {
                // Destroying the loader after each result keeps a finished registration from being
                // delivered again to the callbacks.
                lm.destroyLoader(LOADER_REGISTER);
            }
        }
    };

    public RegisterFormDataConnectionLoaderImpl(Context context, LoaderManagerProvider loaderProvider, Callback callback) {
        this.mContext = context;
        this.mLoaderProvider = loaderProvider;
        this.callback = callback;
    }

    @Override
    public void callRegistration(RegisterFormModelWithRules regModel) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, regModel);
        LoaderManager lm = getLoaderManager();
        if (lm != null) {
            // restartLoader drops any earlier loader with this id, so each call starts a new
            // request with the current model.
            lm.restartLoader(LOADER_REGISTER, args, registerCallbacks);
        }
    }

    /**
     * Factory hook that subclasses override to supply a different loader. It must receive the
     * bundle built in callRegistration.
     */
    protected AsyncTaskLoader createRegisterLoader(Bundle args) {
        if (args == null) {
            throw new IllegalStateException("Args could not be null");
        }
        RegisterFormModelWithRules model = args.getParcelable(KEY_MODEL);
        return new RegisterLoader(mContext, model);
    }

    @Nullable
    private LoaderManager getLoaderManager() {
        LoaderManager lm;
        try {
            // The provider may throw IllegalStateException, for example when the fragment behind
            // it is not attached. That case becomes a null return, which both callers check.
            lm = mLoaderProvider.getLoaderManager();
        } catch (IllegalStateException e) {
            lm = null;
        }
        return lm;
    }
}
