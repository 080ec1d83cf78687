/*
 * Declares the binding for activity_transaction_completed, a layout with no named views and no
 * variables, so the class adds nothing to the ViewDataBinding state. Its inflate and bind
 * overloads pass the layout id to the library, and ActivityTransactionCompletedBindingImpl extends
 * it.
 */
package pl.norravia.cee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.norravia.cee.R;

/**
 * Binds activity_transaction_completed, which binds no data.
 */
public abstract class ActivityTransactionCompletedBinding extends ViewDataBinding {
    /**
     * Passes the component, root view and observable-field count straight through, since there are
     * no view fields to set.
     */
    protected ActivityTransactionCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityTransactionCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransactionCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTransactionCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching to root only when attachToRoot is true,
        // which then needs a non-null root.
        return ViewDataBinding.<ActivityTransactionCompletedBinding>inflateInternal(inflater, R.layout.activity_transaction_completed, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTransactionCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTransactionCompletedBinding>inflateInternal(inflater, R.layout.activity_transaction_completed, null, false, component);
    }

    public static ActivityTransactionCompletedBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransactionCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding, and the cast narrows the result.
        return (ActivityTransactionCompletedBinding)bind(component, view, R.layout.activity_transaction_completed);
    }
}
