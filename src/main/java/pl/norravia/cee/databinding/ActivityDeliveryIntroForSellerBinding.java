/*
 * Abstract data binding for the seller's delivery intro layout, with no view fields and no
 * variables. The inflate and bind methods hand the layout resource to ViewDataBinding, which
 * builds the concrete binding. The overloads without a component use DataBindingUtil's default
 * component.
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
 * Binds activity_delivery_intro_for_seller, which binds no data.
 */
public abstract class ActivityDeliveryIntroForSellerBinding extends ViewDataBinding {
    /**
     * Passes the binding component, the root view and the count of observed local fields to
     * ViewDataBinding unchanged.
     */
    protected ActivityDeliveryIntroForSellerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityDeliveryIntroForSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeliveryIntroForSellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeliveryIntroForSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding built for it.
        return ViewDataBinding.<ActivityDeliveryIntroForSellerBinding>inflateInternal(inflater, R.layout.activity_delivery_intro_for_seller, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDeliveryIntroForSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityDeliveryIntroForSellerBinding>inflateInternal(inflater, R.layout.activity_delivery_intro_for_seller, null, false, component);
    }

    public static ActivityDeliveryIntroForSellerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeliveryIntroForSellerBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding that bind returns is chosen by the layout id, so the cast holds when the
        // view was inflated from this layout.
        return (ActivityDeliveryIntroForSellerBinding)bind(component, view, R.layout.activity_delivery_intro_for_seller);
    }
}
