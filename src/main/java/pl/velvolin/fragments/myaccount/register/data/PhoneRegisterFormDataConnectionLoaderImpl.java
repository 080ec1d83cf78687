/*
 * Phone variant of the registration connection. It reuses the parent's loader flow but overrides
 * the factory hook, so the model from the args bundle goes to a PhoneRegisterLoader instead of the
 * standard register loader. As in the parent, a null bundle fails fast with IllegalStateException.
 */
package pl.velvolin.fragments.myaccount.register.data;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.AsyncTaskLoader;

import pl.velvolin.fragments.LoaderManagerProvider;
import pl.velvolin.logic.loaders.PhoneRegisterLoader;

public class PhoneRegisterFormDataConnectionLoaderImpl extends RegisterFormDataConnectionLoaderImpl {
    public PhoneRegisterFormDataConnectionLoaderImpl(Context context, LoaderManagerProvider loaderProvider, Callback callback) {
        super(context, loaderProvider, callback);
    }

    @Override
    protected AsyncTaskLoader createRegisterLoader(Bundle args) {
        if (args == null) {
            throw new IllegalStateException("Args could not be null");
        }
        // callRegistration in the parent puts the model under KEY_MODEL, so the key has to stay
        // the same as in the parent.
        RegisterFormModelWithRules model = args.getParcelable(KEY_MODEL);
        return new PhoneRegisterLoader(mContext, model);
    }
}
