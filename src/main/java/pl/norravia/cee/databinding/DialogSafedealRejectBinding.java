/*
 * Declares the binding type for the dialog_safedeal_reject layout, which carries no bound values.
 * Every inflate overload ends in inflateInternal with that layout id, and both bind overloads end
 * in the library's bind for the same id, casting the result to this type. The default binding
 * component fills in wherever the caller gives none.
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
 * Binds dialog_safedeal_reject, which binds no data.
 */
public abstract class DialogSafedealRejectBinding extends ViewDataBinding {
    /**
     * Only passes the root and local field count up, as there are no view fields to keep.
     */
    protected DialogSafedealRejectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogSafedealRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSafedealRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSafedealRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root.
        return ViewDataBinding.<DialogSafedealRejectBinding>inflateInternal(inflater, R.layout.dialog_safedeal_reject, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogSafedealRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root to a parent
        // itself.
        return ViewDataBinding.<DialogSafedealRejectBinding>inflateInternal(inflater, R.layout.dialog_safedeal_reject, null, false, component);
    }

    public static DialogSafedealRejectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSafedealRejectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view.
        return (DialogSafedealRejectBinding)bind(component, view, R.layout.dialog_safedeal_reject);
    }
}
