/*
 * Gives typed access to the partial_delivery_secure_payment_info layout. Its inflate overloads
 * produce the view tree with a binding attached, and bind wraps a tree inflated by other means.
 * The overloads that take no component use DataBindingUtil's default and call the deprecated
 * overloads, which hold the layout resource id.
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
 * Binds partial_delivery_secure_payment_info, which binds no data.
 */
public abstract class PartialDeliverySecurePaymentInfoBinding extends ViewDataBinding {
    /**
     * Takes the component, the root view and the number of observable fields, as ViewDataBinding
     * needs.
     */
    protected PartialDeliverySecurePaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PartialDeliverySecurePaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root contributes only layout parameters, and the caller
        // attaches the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartialDeliverySecurePaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes on to the overload that uses no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartialDeliverySecurePaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartialDeliverySecurePaymentInfoBinding>inflateInternal(inflater, R.layout.partial_delivery_secure_payment_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PartialDeliverySecurePaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartialDeliverySecurePaymentInfoBinding>inflateInternal(inflater, R.layout.partial_delivery_secure_payment_info, null, false, component);
    }

    public static PartialDeliverySecurePaymentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartialDeliverySecurePaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be this layout's root, and the binding returned by the library
        // is cast here.
        return (PartialDeliverySecurePaymentInfoBinding)bind(component, view, R.layout.partial_delivery_secure_payment_info);
    }
}
